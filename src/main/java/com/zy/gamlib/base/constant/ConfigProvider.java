/*
 * Holds app-wide constants and mutable static settings: call pricing numbers, the version string,
 * first-launch flags, login type codes and details of the pending recharge order.
 */
package com.zy.gamlib.base.constant;

public class ConfigProvider {
    public final static double VIDEO_NUM = 30;
    public final static double VOICE_NUM = 50;
    public final static double CAN_CALL = 1.2;

    /**
     * 当前版本
     **/
    public final static String VERSION = "1.0.1";

    /**
     * These flags start true and live only in memory, so they are true again after every process
     * restart.
     */
    public static boolean MAIN_FIRST_LAUNCHER = true;

    public static boolean MAIN_TV_FIRST_LAUNCHER = true;
    public static boolean MAIN_BANNER_FIRST_LAUNCHER = true;
    public static boolean DYNAMIC_FIRST_LAUNCHER = true;

    public static int INTIMACY_LIMIT = 40;

    /**
     * 手机号登录方法
     */
    public static int LOGIN_TYPE_ONEKEY = 1;

    /**
     * 手机号&短信登录
     */
    public static int LOGIN_TYPE_PHONE = 2;

    /**
     * 微信登录
     */
    public static int LOGIN_TYPE_WECHAT = 3;

    /**
     * These start empty or zero, and as mutable statics they hold values only for the life of the
     * process.
     */
    public static String RECHARGE_ORDER_ID = "";
    public static String RECHARGE_ORDER_PAY_TYPE = "";
    public static float RECHARGE_AMOUNT = 0;
    public static String WX_APP_ID = "";
}
