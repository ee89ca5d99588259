/*
 * Global flag that turns the SDK's Android log output on when true.
 */
package com.umeng.crash.internal;

/**
 * 日志开关
 * <p></p>
 */
public final class LogSwitch {
    public static boolean enabled;
}
