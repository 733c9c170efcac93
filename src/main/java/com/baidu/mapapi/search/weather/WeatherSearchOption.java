/*
 * Holds the district ID for a weather search; the setter returns this so calls chain.
 */
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    private String districtID;

    public WeatherSearchOption districtID(String districtID) {
        this.districtID = districtID;
        return this;
    }

    public String getDistrictID() {
        return this.districtID;
    }
}
