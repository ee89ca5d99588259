package com.zy.gamlib.base.utils;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Tells which phone maker's system the app runs on, to pick the vendor push channel (and its
 * IM business id), the way foldables are detected, and whether screenshots of calls are allowed.
 * The lettered checks name the push channels in the order the token upload tries them:
 * E Xiaomi, B Huawei, A Meizu, C OPPO, D vivo, F Google.
 */
public class PushRomChecker {

    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return RomUtils.isXiaomi();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isGoogle() {
        return RomUtils.isGoogle();
    }

    /** A system with its own vendor push channel (Meizu, Huawei, OPPO, vivo, Xiaomi): the ones the app targets. */
    public static boolean isTargetRom() {
        return isRomA() || isRomB() || isRomC() || isRomD() || isRomE();
    }

    /** Honor phones use the Honor push SDK (PushRegistrar). */
    public static boolean supportsPushRegistrar() {
        return isHonor();
    }

    /** Meizu push. */
    public static boolean isRomA() {
        return RomUtils.isMeizu();
    }

    /** Huawei push. */
    public static boolean isRomB() {
        return isHuawei();
    }

    /** OPPO push: its extras arrive as loose bundle keys. */
    public static boolean isRomC() {
        return isOppo();
    }

    /** vivo push. */
    public static boolean isRomD() {
        return isVivo();
    }

    /** Xiaomi push: its extras arrive inside a MiPushMessage. */
    public static boolean isRomE() {
        return isXiaomi();
    }

    /** Google (FCM). */
    public static boolean isRomF() {
        return isGoogle();
    }

    /** ColorOS family (OPPO, OnePlus, realme): foldables answer through OplusFeatureConfigManager. */
    public static boolean isOplusRom() {
        return isOppo() || RomUtils.isOneplus() || "realme".equalsIgnoreCase(Build.BRAND);
    }

    /** vivo: foldables answer through android.util.FtDeviceInfo. */
    public static boolean isFtRom() {
        return isVivo();
    }

    /** Xiaomi: foldables set persist.sys.muiltdisplay_type. */
    public static boolean isMultiDisplayRom() {
        return isXiaomi();
    }

    /** Screenshots / recordings of call screens are only allowed in debuggable builds. */
    public static boolean isScreenshotAllowed() {
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
