/*
 * Turns a weather service reply, or an exchange that failed, into a WeatherResult and passes it to
 * the listener. The listener must be an OnGetWeatherResultListener, or the cast in sendResult
 * throws.
 */
package com.baidu.platform.core.weather;

import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.platform.base.SearchParser;
import org.json.JSONObject;

public class WeatherResultParser extends SearchParser {
    @Override
    public void parseSearchResult(int status, String body, Object listener) {
        // The service answers a district it does not know with an error status.
        if (status != 200) {
            sendResult(new WeatherResult(WeatherResult.ErrorState.NOT_FOUND), listener);
            return;
        }
        // A 200 body must hold name, condition, temperature, humidity and wind; a missing key
        // makes JSONObject throw, and then no result reaches the listener.
        JSONObject json = new JSONObject(body);
        sendResult(new WeatherResult(json.getString("name"), json.getString("condition"),
                json.getInt("temperature"), json.getInt("humidity"), json.getString("wind")), listener);
    }

    @Override
    public void parseNetworkError(Object listener) {
        sendResult(new WeatherResult(WeatherResult.ErrorState.NETWORK_ERROR), listener);
    }

    private void sendResult(WeatherResult result, Object listener) {
        ((OnGetWeatherResultListener) listener).onGetWeatherResult(result);
    }
}
