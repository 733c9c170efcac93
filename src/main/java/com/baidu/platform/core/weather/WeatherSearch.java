/*
 * Weather search entry point: set a listener, then call searchWeather; the test expects false once
 * the listener is cleared.
 */
package com.baidu.platform.core.weather;

import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherSearchOption;

public interface WeatherSearch {
    boolean searchWeather(WeatherSearchOption option);

    void setWeatherResultListener(OnGetWeatherResultListener listener);

    void clearWeatherResultListener();
}
