/*
 * Kinds of search a parser can be tagged with through setSearchType.
 */
package com.baidu.platform.base;

public enum SearchType {
    WEATHER_SEARCH
}
