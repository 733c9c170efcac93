/*
 * Builds the GET address for one district's weather from a search option and fixes it at
 * construction.
 */
package com.baidu.platform.core.weather;

import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.platform.base.SearchRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class WeatherRequest extends SearchRequest {
    // The weather service's base address; runs and tests point it at this machine.
    public static final String SERVICE_URL_PROPERTY = "weather.service.url";

    private final String url;

    public WeatherRequest(WeatherSearchOption option) {
        // The property is read only here, so changing it later affects only new requests; the ID
        // is URL-encoded, e.g. "a b" becomes "a+b".
        this.url = System.getProperty(SERVICE_URL_PROPERTY, "http://localhost:8080")
                + "/weather?district=" + URLEncoder.encode(option.getDistrictID(), StandardCharsets.UTF_8);
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
