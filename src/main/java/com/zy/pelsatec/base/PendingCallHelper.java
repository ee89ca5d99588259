/*
 * Consumes a call stored in CallConfig's static fields; AppState calls it on every activity
 * resume. When isFate is false, callType 1 opens the video screen and 0 the audio screen, both
 * from the application context. Otherwise a video call starts from the given activity.
 */
package com.zy.pelsatec.base;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamlib.base.BaseApplication;

import app.log.app.AppLogger;

public class PendingCallHelper {

    // 打开CallConfig中保存的待处理通话, 打开后清空
    public static void launchPendingCall(Activity activity) {
        if (CallConfig.userModel == null) return;

        if (!CallConfig.isFate) {
            if (CallConfig.callType == 1) {
                AppLogger.INSTANCE.logDebugTagged("后台进入========", "CALL_VIDEO");
                TCVideoCallActivity.startBeingCall(BaseApplication.getApplication(), CallConfig.userModel, null);
            } else if (CallConfig.callType == 0) {
                AppLogger.INSTANCE.logDebugTagged("后台进入========", "CALL_VOICE");
                TCAudioCallActivity.startBeingCall(BaseApplication.getApplication(), CallConfig.userModel, null);
            }
        } else {
            TCVideoCallActivity.startVideoCallFromInvite(activity, CallConfig.userModel);
            CallConfig.isFate = false;
        }
        // Cleared for every callType, so the call launches at most once and a value other than 0
        // or 1 is dropped without launching anything.
        CallConfig.userModel = null;
    }
}
