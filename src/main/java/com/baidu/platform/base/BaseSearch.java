package com.baidu.platform.base;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseSearch {
    private static final HttpClient httpClient = HttpClient.newHttpClient();

    protected final Lock searchLock = new ReentrantLock();

    // Sends the request off the caller's thread; the parser hands the result to the listener given here.
    // With no listener there is nobody to hand a result to, so nothing is sent.
    protected boolean sendRequest(SearchRequest request, Object listener, SearchParser parser) {
        if (listener == null) {
            return false;
        }
        HttpRequest httpRequest = HttpRequest.newBuilder(URI.create(request.getUrl())).GET().build();
        httpClient.sendAsync(httpRequest, HttpResponse.BodyHandlers.ofString()).whenComplete((response, error) -> {
            if (error != null) {
                parser.parseNetworkError(listener);
            } else {
                parser.parseSearchResult(response.statusCode(), response.body(), listener);
            }
        });
        return true;
    }
}
