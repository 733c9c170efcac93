/*
 * Searches run strictly one at a time: each send is followed by a blocking take, so results print
 * in the order of the IDs. A failed search prints its error state instead of weather.
 */
package example;

import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.platform.core.weather.WeatherSearchImpl;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

// A caller of the library: searches two districts the weather service knows and one it does not,
// one at a time, and prints each result.
public class WeatherExample {
    public static void main(String[] args) throws InterruptedException {
        BlockingQueue<WeatherResult> results = new LinkedBlockingQueue<>();
        WeatherSearchImpl weatherSearch = new WeatherSearchImpl();
        weatherSearch.setWeatherResultListener(results::add);
        for (String districtID : new String[] {"110100", "310100", "999999"}) {
            weatherSearch.searchWeather(new WeatherSearchOption().districtID(districtID));
            // take has no timeout, so if a result never arrives, for example when a reply body
            // lacks a field, the program waits forever.
            WeatherResult result = results.take();
            if (result.getErrorState() == WeatherResult.ErrorState.NONE) {
                // Prints e.g. "310100 Shanghai: Cloudy, 9 C, humidity 65%, East wind, force 2" for
                // the values the test expects.
                System.out.println(districtID + " " + result.getDistrictName() + ": " + result.getCondition() + ", "
                        + result.getTemperature() + " C, humidity " + result.getHumidity() + "%, " + result.getWind());
            } else {
                System.out.println(districtID + " error: " + result.getErrorState());
            }
        }
    }
}
