package com.zy.pelsatec.utils;

/**
 * Config value helpers of the app module; passThroughValue hands a configured value (e.g. a
 * dress-up frame url) on unchanged, with null read as "".
 */
public class AppConfigUtils {

    public static String passThroughValue(String value) {
        return value == null ? "" : value;
    }
}
