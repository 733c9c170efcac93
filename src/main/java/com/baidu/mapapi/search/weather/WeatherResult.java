/*
 * Carries the outcome of one weather search: either an error state alone, or a district's weather
 * with error state NONE. The one-argument constructor leaves the strings null and the numbers
 * zero, so callers check getErrorState before reading any other field.
 */
package com.baidu.mapapi.search.weather;

public class WeatherResult {
    /**
     * The parser sets NOT_FOUND for any non-200 answer and NETWORK_ERROR when no answer arrived.
     */
    public enum ErrorState {
        NONE,
        NOT_FOUND,
        NETWORK_ERROR
    }

    private final ErrorState errorState;
    private String districtName;
    private String condition;
    private int temperature;
    private int humidity;
    private String wind;

    public WeatherResult(ErrorState errorState) {
        this.errorState = errorState;
    }

    public WeatherResult(String districtName, String condition, int temperature, int humidity, String wind) {
        this.errorState = ErrorState.NONE;
        this.districtName = districtName;
        this.condition = condition;
        this.temperature = temperature;
        this.humidity = humidity;
        this.wind = wind;
    }

    public ErrorState getErrorState() {
        return this.errorState;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getCondition() {
        return this.condition;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public String getWind() {
        return this.wind;
    }
}
