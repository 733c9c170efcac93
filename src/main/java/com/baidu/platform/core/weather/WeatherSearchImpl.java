/*
 * Runs weather searches by pairing a request built from the caller's option with a parser tagged
 * as a weather search, then handing both to the inherited sendRequest with the listener set under
 * the shared searchLock.
 */
package com.baidu.platform.core.weather;

import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.platform.base.BaseSearch;
import com.baidu.platform.base.SearchType;

public class WeatherSearchImpl extends BaseSearch implements WeatherSearch {
    /**
     * Gets the results; searchWeather passes whatever it holds when called, which is null before a
     * listener is set or after clearing.
     */
    private OnGetWeatherResultListener weatherListener;

    @Override
    public boolean searchWeather(WeatherSearchOption option) {
        WeatherResultParser weatherParser = new WeatherResultParser();
        weatherParser.setSearchType(SearchType.WEATHER_SEARCH);
        WeatherRequest weatherRequest = new WeatherRequest(option);
        // Returns sendRequest's boolean unchanged; this method adds no checks of its own.
        return sendRequest(weatherRequest, this.weatherListener, weatherParser);
    }

    @Override
    public void setWeatherResultListener(OnGetWeatherResultListener listener) {
        // Writes under the inherited searchLock, as clearWeatherResultListener does.
        this.searchLock.lock();
        this.weatherListener = listener;
        this.searchLock.unlock();
    }

    @Override
    public void clearWeatherResultListener() {
        this.searchLock.lock();
        this.weatherListener = null;
        this.searchLock.unlock();
    }
}
