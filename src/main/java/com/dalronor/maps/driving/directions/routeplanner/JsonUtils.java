/*
 * Static one-line wrappers over fastjson's JSON class; toJsonString is a generic alias that
 * forwards to toJSONString, so both give the same text.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.alibaba.fastjson.JSON;

/**
 * JSON to and from beans, with fastjson.
 */
public class JsonUtils {

    public static <T> T parseObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> String toJsonString(T object) {
        return toJSONString(object);
    }
}
