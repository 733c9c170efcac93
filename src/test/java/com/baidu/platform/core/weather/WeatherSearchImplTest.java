/*
 * Runs the real search against a local weather service started as a separate Java process, and
 * waits on a queue that the listener fills. The service starts once per class on a free port, its
 * first output line gives the port, and each test points the request property at it before
 * searching. Each test checks one outcome: success, listener handling, an unknown district, and a
 * refused connection.
 */
package com.baidu.platform.core.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs the library as a caller does, against the weather service stand-in in stubs/.
public class WeatherSearchImplTest {
    private static Process service;
    private static String serviceUrl;

    private final BlockingQueue<WeatherResult> results = new LinkedBlockingQueue<>();
    private final WeatherSearchImpl weatherSearch = new WeatherSearchImpl();

    @BeforeClass
    public static void startService() throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Port 0 lets the service pick a free port; stderr is merged into stdout, so any early
        // error output arrives on the stream read below.
        service = new ProcessBuilder(java, "stubs/WeatherService.java", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
        serviceUrl = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
    }

    @AfterClass
    public static void stopService() {
        service.destroy();
    }

    @Before
    public void pointAtServiceAndListen() {
        // Set before every test because unreachableServiceIsANetworkError overwrites it, and
        // WeatherRequest reads it only when constructed.
        System.setProperty(WeatherRequest.SERVICE_URL_PROPERTY, serviceUrl);
        this.weatherSearch.setWeatherResultListener(this.results::add);
    }

    private WeatherResult search(String districtID) throws InterruptedException {
        assertTrue(this.weatherSearch.searchWeather(new WeatherSearchOption().districtID(districtID)));
        // poll returns null after ten seconds with no result, so a lost callback fails the caller
        // with a NullPointerException instead of hanging.
        return this.results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void searchHandsTheDistrictsWeatherToTheListener() throws Exception {
        WeatherResult result = search("310100");
        assertEquals(WeatherResult.ErrorState.NONE, result.getErrorState());
        assertEquals("Shanghai", result.getDistrictName());
        assertEquals("Cloudy", result.getCondition());
        assertEquals(9, result.getTemperature());
        assertEquals(65, result.getHumidity());
        assertEquals("East wind, force 2", result.getWind());
    }

    @Test
    public void aSentSearchKeepsItsListenerAndNoListenerSendsNothing() throws Exception {
        assertTrue(this.weatherSearch.searchWeather(new WeatherSearchOption().districtID("110100")));
        // Clearing right after the send checks that the search already sent still reaches the
        // listener it was sent with.
        this.weatherSearch.clearWeatherResultListener();
        assertEquals("Beijing", this.results.poll(10, TimeUnit.SECONDS).getDistrictName());
        // With no listener, searchWeather is expected to send nothing and return false.
        assertFalse(this.weatherSearch.searchWeather(new WeatherSearchOption().districtID("110100")));
    }

    @Test
    public void unknownDistrictIsNotFound() throws Exception {
        assertEquals(WeatherResult.ErrorState.NOT_FOUND, search("999999").getErrorState());
    }

    @Test
    public void unreachableServiceIsANetworkError() throws Exception {
        int closedPort;
        // Opening and then closing a socket on port 0 yields a port with nothing listening, so the
        // connection fails and the parser reports NETWORK_ERROR.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(WeatherRequest.SERVICE_URL_PROPERTY, "http://127.0.0.1:" + closedPort);
        assertEquals(WeatherResult.ErrorState.NETWORK_ERROR, search("110100").getErrorState());
    }
}
