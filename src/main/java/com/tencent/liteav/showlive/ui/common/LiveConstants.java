/*
 * Process-wide mutable boolean flags, all starting false, shared through static fields.
 */
package com.tencent.liteav.showlive.ui.common;

public class LiveConstants {
    public static boolean isLiving = false;

    public static boolean isInLive = false;

    public static boolean isShowing = false;

    public static boolean isPartyFloating = false;
}
