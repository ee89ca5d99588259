package com.zy.gamlib.base.utils;

/**
 * Holds app-wide switches (navigation-bar height rules, call media restrictions) that the app sets
 * from its remote config and device checks; everything is off until set.
 */
public final class AppConfigHolder {

    private static volatile boolean firstNavBarDevice;
    private static volatile boolean secondNavBarDevice;
    private static volatile boolean builtInNavBar;
    private static volatile boolean micOnlyMode;
    private static volatile boolean cameraRestricted;

    private AppConfigHolder() {
    }

    public static boolean isFirstNavBarDevice() {
        return firstNavBarDevice;
    }

    public static void setFirstNavBarDevice(boolean value) {
        firstNavBarDevice = value;
    }

    public static boolean isSecondNavBarDevice() {
        return secondNavBarDevice;
    }

    public static void setSecondNavBarDevice(boolean value) {
        secondNavBarDevice = value;
    }

    public static boolean hasBuiltInNavBar() {
        return builtInNavBar;
    }

    public static void setBuiltInNavBar(boolean value) {
        builtInNavBar = value;
    }

    /** True when BarUtils' navigation bar height should be used rather than ImmersionBar's. */
    public static boolean useBarUtilsNavBarHeight() {
        return firstNavBarDevice || secondNavBarDevice || builtInNavBar;
    }

    /** Calls may only use the microphone (no camera). */
    public static boolean isMicOnlyMode() {
        return micOnlyMode;
    }

    public static void setMicOnlyMode(boolean value) {
        micOnlyMode = value;
    }

    public static boolean isCameraRestricted() {
        return cameraRestricted;
    }

    public static void setCameraRestricted(boolean value) {
        cameraRestricted = value;
    }
}
