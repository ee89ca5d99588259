/*
 * Static holder whose one startTimer method has an empty body, so a call does nothing.
 */
package com.zy.pelsatec.utils;

/**
 * 定时器工具
 */

public final class TimerUtils {
    public static void startTimer(TimerManager.TimerListener timerListener, final String timerKey, final int intervalTime) {
    }
}
