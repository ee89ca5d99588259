/*
 * Static logging wrappers that forward each level, info, warn, error and debug, with or without a
 * Throwable, to the matching LogUtils call. The format string and arguments are passed through
 * unchanged, so formatting and output rules are those of LogUtils.
 */
package com.zy.pelsatec.utils;

import com.blankj.utilcode.util.LogUtils;

@Deprecated
public class AppLogger {

    public static void logInfo(String format, Object... args) {
        LogUtils.i(format,args);
    }

    public static void logInfoThrowable(Throwable throwable, String format, Object... args) {
        LogUtils.i(throwable,format,args);
    }

    public static void logWarn(String format, Object... args) {
        LogUtils.w(format,args);
    }

    public static void logWarnThrowable(Throwable throwable, String format, Object... args) {
        LogUtils.w(throwable,format,args);
    }

    public static void logError(String format, Object... args) {
        LogUtils.e(format,args);
    }

    public static void logErrorThrowable(Throwable throwable, String format, Object... args) {
        LogUtils.e(throwable,format,args);
    }

    public static void logDebug(String format, Object... args) {
        LogUtils.d(format,args);
    }

    public static void logDebugThrowable(Throwable throwable, String format, Object... args) {
        LogUtils.d(throwable,format,args);
    }

    public static void setEnabled(boolean enabled) {
    }
}
