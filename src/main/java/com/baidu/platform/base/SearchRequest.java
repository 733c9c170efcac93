package com.baidu.platform.base;

public abstract class SearchRequest {
    // The full HTTP query that BaseSearch sends for this request.
    public abstract String getUrl();
}
