/*
 * Blocks repeated triggers of the same action within a time window by keeping the last call's id
 * and time in static fields. isFastClick does the check, and the three wrappers fill in id -1 or
 * the 1000 ms default. All callers share this one state, so a call with a different id resets the
 * check.
 */
package com.zy.gamlib.base.utils;

import app.clientlog.BaseLog;

/**
 * 快速触发判断
 */
public class ClickUtils2 {
    /**
     * 上次点击时间
     */
    public static long lastClickTime;
    /**
     * 操作间隔时间，1秒(毫秒)
     */
    public static long defaultClickInterval = 1000L;

    /**
     * 上次执行的方法
     */
    public static int lastClickId = -1;

    /**
     * 判断与上次是否同一次操作，通过比较唯一操作id, 与上次点击时间间隔
     */
    public static boolean isFastClick(int resId, long clickIntervalMills) {
        long currentTime = System.currentTimeMillis();
        long dur = currentTime - lastClickTime;

        // The time is saved even when the call is rejected, so taps 800 ms apart on the same id
        // keep being blocked for as long as they continue.
        lastClickTime = currentTime;

        if (lastClickId == resId && currentTime > 0 && dur < clickIntervalMills) {

            BaseLog.logDebugTagged("isFastDoubleClick", "短时间内按钮多次触发");

            return true;
        }

        lastClickId = resId;

        return false;
    }

    /**
     * 使用默认的判断方法
     */
    public static boolean isFastClickDefault() {
        return isFastClick(-1, defaultClickInterval);
    }

    /**
     * 判断是否为同一次操作,通过操作ResId
     */
    public static boolean isFastClickById(int resId) {
        return isFastClick(resId, defaultClickInterval);
    }

    /**
     * 通过时间判断是否为同一次操作
     */
    public static boolean isFastClickWithin(long clickIntervalMills) {
        return isFastClick(-1, clickIntervalMills);
    }

}
