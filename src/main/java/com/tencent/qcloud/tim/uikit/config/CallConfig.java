/*
 * Holds call-related state as public static fields that any code in the process reads and writes
 * directly, with no locking. reSet returns most of these fields to their defaults.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

public class CallConfig {
    public static boolean isFirstStart;
    public static boolean isLoginOut;
    public static boolean isSmallCalling;
    public static boolean isCalling;
    public static boolean isCancelCall;
    public static boolean isSmallYellow;
    public static int callType;
    public static int callTime;
    public static boolean isToAnswer;
    public static boolean isFakeVideo;
    public static boolean isFate;
    public static TRTCVideoLayoutManager mVideoViewLayout;
    public static ITRTCAVCall mITRTCAVCall;
    public static String callHeadUrl;
    public static UserModel userModel;
    /**
     * Starts as the empty string rather than null. reSet does not touch it, so it keeps its value
     * across resets.
     */
    public static String isChatNowUser = "";

    /**
     * 清空历史数据
     */
    public static void reSet(){
        // Clears fourteen of the sixteen fields; isFirstStart and isChatNowUser keep their values.
        // callHeadUrl becomes the empty string here, not its initial null.
        mVideoViewLayout = null;
        mITRTCAVCall = null;
        isSmallCalling = false;
        callType = 0;
        callHeadUrl = "";
        callTime = 0;
        isToAnswer = false;
        userModel = null;
        isCalling = false;
        isLoginOut = false;
        isSmallYellow = false;
        isFakeVideo = false;
        isFate = false;
        isCancelCall = false;
    }
}
