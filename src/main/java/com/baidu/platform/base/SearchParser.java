package com.baidu.platform.base;

public abstract class SearchParser {
    protected SearchType searchType;

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    // Turns the service's answer into the result and hands it to the listener the request was sent with.
    public abstract void parseSearchResult(int status, String body, Object listener);

    // Turns a request that never got an answer into the result and hands it to the listener.
    public abstract void parseNetworkError(Object listener);
}
