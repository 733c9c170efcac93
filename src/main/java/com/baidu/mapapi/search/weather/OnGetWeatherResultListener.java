/*
 * Callback that receives each weather search's result, successful or failed.
 */
package com.baidu.mapapi.search.weather;

public interface OnGetWeatherResultListener {
    void onGetWeatherResult(WeatherResult result);
}
