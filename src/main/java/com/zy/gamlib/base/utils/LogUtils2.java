package com.zy.gamlib.base.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Tagged logging for the app, written through blankj LogUtils so the app's global log switch
 * and log level apply.
 */
public class LogUtils2 {

    /** Everyday trace output (debug level). */
    public static void log(String tag, Object msg) {
        LogUtils.dTag(tag, msg);
    }

    public static void debug(String tag, Object msg) {
        LogUtils.dTag(tag, msg);
    }

    public static void info(String tag, Object msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void error(String tag, Object msg) {
        LogUtils.eTag(tag, msg);
    }
}
