/*
 * Starts outgoing voice and video calls from an activity. Each dial entry point runs the same
 * guards (restriction access, an active call, live viewing, voice chat, app initialization) and
 * takes a single-flight ticket from requestGate through acquireRequest. It then asks for
 * microphone and possibly camera permission, and either posts a priced IM request through
 * sendDialIm or asks the server for room parameters through requestDialParams, which opens the
 * audio or video call screen. The ticket is the shared state: each later step checks it is still
 * running before acting, and failure paths hand it to releaseRequest so the next dial can start.
 */
package com.zy.pelsatec.helper;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import com.zy.pelsatec.model.responseBean.DiallingResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.AppConfigHolder;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.request.SingleFlightRequestGate;
import callback.CallListener;
import loading.LoadingDialog;
import voice.bridge.VoiceChatManager;
import startup.AppInitializer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide dial state lives in public instance fields, so every caller of getInstance shares
 * one loading dialog, one blacklist dialog and one request gate.
 */
public class TRTCCallHelper {
    // 腾讯云 IM 的 SDKAppID
    private static final int TIM_SDK_APP_ID = 0;

    /**
     * Assigned once by getInstance; the unlocked first check in getInstance reads this field
     * directly.
     */
    public static TRTCCallHelper instance;
    public CallListener callListener;
    /**
     * Created lazily by showDialingDialog and reused across dials; dismissLoadingDialog nulls it,
     * so the next dial builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Kept so showBlacklistDialog can refuse to open a second copy while one is still showing.
     */
    public DeleteDialog blacklistDialog;
    /**
     * Lets one dial request run at a time: tryStart hands out a ticket or null, and release,
     * isRunningSynchronized, runIfRunning and isExpired are all asked about a specific ticket.
     */
    public final SingleFlightRequestGate requestGate = new SingleFlightRequestGate();
    /**
     * The ticket last handed out by acquireRequest; acquireRequest reads it to decide whether a
     * stuck gate can be reclaimed.
     */
    public SingleFlightRequestGate.Ticket pendingRequest;
    /**
     * Weak so this singleton does not keep the dialing activity alive; isActivityInvalid reads it
     * when the gate is busy.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * 单例
     */
    public static TRTCCallHelper getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the inner
        // check stops two threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (TRTCCallHelper.class) {
                if (instance == null) {
                    instance = new TRTCCallHelper();
                }
            }
        }
        return instance;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * 关闭拨打中的 loading
     */
    public void dismissLoadingDialog() {
        // The null check lets every result branch of requestDialParams call this, including paths
        // where no dialog was shown or it was already dismissed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * True when no activity was recorded, the weak reference was cleared, or the activity is
     * finishing or destroyed; acquireRequest treats any of these as proof that the holder of the
     * gate can no longer finish its dial.
     */
    public final boolean isActivityInvalid() {
        FragmentActivity activity = activityRef == null ? null : activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Returns false when the gate refuses the ticket, so callbacks can tell a late or superseded
     * result from the live one and drop it. Synchronized on the helper like acquireRequest, so
     * pendingRequest and activityRef change together with the gate.
     */
    public final synchronized boolean releaseRequest(SingleFlightRequestGate.Ticket ticket) {
        if (!requestGate.release(ticket)) {
            return false;
        }
        // pendingRequest is cleared only when it still names this ticket, so a different held
        // ticket is not forgotten.
        if (pendingRequest == ticket) {
            pendingRequest = null;
        }
        activityRef = null;
        return true;
    }

    /**
     * Returns whatever the gate returns, and runs the runnable only while the ticket is still
     * running.
     */
    public final boolean runWhenRequestActive(SingleFlightRequestGate.Ticket ticket, Runnable runnable) {
        return requestGate.runIfRunning(ticket, runnable);
    }

    /**
     * Shown by requestDialParams when the server answers with result code 10004.
     */
    public final void showBusyToast() {
        ToastUtil.toastShortMessage("TA当前正忙，可以先搭个讪稍后再联系喔~");
    }


    /**
     * 发起通话
     *
     * @param activity
     * @param userId
     * @param dialType
     * @param isStrangerUser
     * @param callMode
     */
    public void dialCall(FragmentActivity activity, String userId, int dialType, boolean isStrangerUser, int callMode) {
        // Fills stealth with 0. The boolean goes into the isRobot slot of the six-argument
        // overload, so true sends the dial through sendDialIm instead of requestDialParams.
        dialCall(activity, userId, dialType, isStrangerUser, callMode, 0);
    }

    /**
     * 使用背包卡发起通话
     *
     * @param activity
     * @param userId
     * @param dialType
     * @param knapsackId
     */
    public void dialCallWithMic(FragmentActivity activity, String userId, int dialType, long knapsackId) {
        // Same guards and permission flow as the main dialCall, but every granted path ends in
        // sendDialIm carrying knapsackId, never in requestDialParams.
        if (!UserCheckUtils.checkRestrictionAccess(activity)) {
            return;
        }
        //判断是否在通话中
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            // Clears the analytics event name that the onDenied handlers report, so a dial stopped
            // here leaves no pending report for a later attempt.
            PointReporter.cachedString = "";
            return;
        }
        //判断是否在直播中
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            PointReporter.cachedString = "";
            return;
        }

        if (VoiceChatManager.INSTANCE.isInVoiceChat()) {
            PointReporter.cachedString = "";
            return;
        }
        if (AppInitializer.instance.isInitializing()) {
            PointReporter.cachedString = "";
            return;
        }
        // acquireRequest shows its own toast when it returns null. From here on, every exit must
        // either release the ticket or pass it to the next step.
        SingleFlightRequestGate.Ticket ticket = acquireRequest(activity);
        if (ticket == null) {
            return;
        }
        // In mic-only mode only the microphone is requested here; a video dial asks for the camera
        // in a second, separate step through postDial.
        if (AppConfigHolder.isMicOnlyMode()) {
            String[] permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风权限说明", "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。"
                    , permissions);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    // Names start with a leading space and each match adds a trailing space. Trim,
                    // then turn inner spaces into 、. With only RECORD_AUDIO denied the result is
                    // "麦克风"; if nothing matches, an empty name reaches the dialog.
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);
                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                }

                // Partial grants take no action; the ticket is either released in a denied
                // callback or passed on from onAllGranted.
                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    // isRobot is passed as true to postDial, so after the camera is granted
                    // dialWithPermissionCheck sends the IM with this knapsackId rather than
                    // requesting dial parameters.
                    if (dialType == 1) {
                        // 视频通话需再申请相机权限
                        postDial(activity, userId, dialType, knapsackId, true, -1, 0, ticket);
                    } else {
                        // A running fate match must be ended before the new dial request goes out.
                        hangupIfNeeded(activity);
                        sendDialIm(activity, userId, dialType, knapsackId, ticket);
                    }
                }
            }, permissions);
        } else {
            //检查麦克风和相机权限
            String[] permissions;
            // Only dialType 1 asks for the camera here as well; every other type asks for audio
            // only.
            if (dialType == 1) {
                permissions = PermissionUtils2.AUDIO_VIDEO_PERMISSIONS;
            } else {
                permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            }
            // The explanation popup always lists both microphone and camera, even when only audio
            // is requested.
            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风,相机权限说明", "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。"
                    , PermissionUtils2.AUDIO_VIDEO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    // Example: CAMERA and RECORD_AUDIO both denied builds " 相机 麦克风 ", which trims
                    // to "相机 麦克风" and becomes "相机、麦克风" for the permission dialog.
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.CAMERA)) {
                            deniedNames += "相机 ";
                        }
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);
                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                }

                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    hangupIfNeeded(activity);
                    sendDialIm(activity, userId, dialType, knapsackId, ticket);
                }
            }, permissions);
        }

    }

    /**
     * 发起通话
     *
     * @param activity
     * @param userId
     * @param dialType
     */
    public void dialVoiceCall(FragmentActivity activity, String userId, int dialType) {
        // Unlike the other entry points, the blocked paths here leave PointReporter.cachedString
        // untouched, and every granted path calls sendDialIm with knapsackId -1, so no card is
        // attached.
        if (!UserCheckUtils.checkRestrictionAccess(activity)) {
            return;
        }
        //判断是否在通话中
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        //判断是否在直播中
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }

        if (VoiceChatManager.INSTANCE.isInVoiceChat()) {
            return;
        }
        if (AppInitializer.instance.isInitializing()) {
            return;
        }
        SingleFlightRequestGate.Ticket ticket = acquireRequest(activity);
        if (ticket == null) {
            return;
        }
        //检查麦克风和相机权限
        if (!AppConfigHolder.isMicOnlyMode() && !AppConfigHolder.isCameraRestricted()) {
            String[] permissions;
            if (dialType == 1) {
                permissions = PermissionUtils2.AUDIO_VIDEO_PERMISSIONS;
            } else {
                permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            }

            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风,相机权限说明", "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。"
                    , PermissionUtils2.AUDIO_VIDEO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.CAMERA)) {
                            deniedNames += "相机 ";
                        }
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);

                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                    // An event is reported only if an earlier step cached its name; clearing it
                    // afterwards stops a second denial from reporting the same event twice.
                    if (!TextUtils.isEmpty(PointReporter.cachedString)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", "permission deny");
                        map.put("toUserId", "" + userId);
                        PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, map);
                        PointReporter.cachedString = "";
                    }
                }

                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    hangupIfNeeded(activity);
                    sendDialIm(activity, userId, dialType, -1, ticket);
                }
            }, permissions);
        } else {
            String[] permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风权限说明", "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。"
                    , permissions);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);

                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                }

                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    // Same hand-off as in dialCallWithMic: postDial with isRobot true and
                    // knapsackId -1 leads to sendDialIm once the camera is granted.
                    if (dialType == 1) {
                        // 视频通话需再申请相机权限
                        postDial(activity, userId, dialType, -1, true, -1, 0, ticket);
                    } else {
                        hangupIfNeeded(activity);
                        sendDialIm(activity, userId, dialType, -1, ticket);
                    }
                }
            }, permissions);
        }

    }

    // 申请相机权限后发起通话
    private void dialWithPermissionCheck(SingleFlightRequestGate.Ticket ticket, FragmentActivity activity,
                                          boolean isRobot, String userId,
                                          int dialType, long knapsackId, int callMode, int stealth) {
        // Runs from a main-thread post, so the ticket may have been released or replaced in the
        // meantime; a stale ticket ends the flow silently.
        if (!requestGate.isRunningSynchronized(ticket)) {
            return;
        }
        // This step owns the ticket, so each guard below releases it before returning; otherwise
        // the gate stays taken until acquireRequest reclaims it.
        if (!UserCheckUtils.checkRestrictionAccess(activity)) {
            releaseRequest(ticket); // 释放请求锁
            return;
        }
        //判断是否在通话中
        if (CallConfig.isSmallCalling || CallConfig.isCalling || CallConfig.isToAnswer) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            releaseRequest(ticket);
            return;
        }
        //判断是否在直播中
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            releaseRequest(ticket);
            return;
        }

        if (VoiceChatManager.INSTANCE.isInVoiceChat()) {
            releaseRequest(ticket);
            return;
        }
        if (PartyEasyFloat.INSTANCE.isShowing()) {
            releaseRequest(ticket);
            return;
        }
        // 相机权限检查
        String[] permissions = PermissionUtils2.CAMERA_PERMISSIONS;
        // Only the camera is requested here, because the entry point has already been granted the
        // microphone.
        PopupHelper.getInstance().showPermissionDesc(activity, "相机权限说明", "需要开启相机权限，以保证正常的视频通话画面功能正常。"
                , permissions);
        PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onPermanentlyDenied(List<String> deniedList) {
                releaseRequest(ticket);
                String deniedNames = " ";
                for (String per : deniedList) {
                    if (per.equals(Manifest.permission.CAMERA)) {
                        deniedNames += "相机 ";
                    }
                }
                deniedNames = deniedNames.trim();
                if (deniedNames.contains(" ")) {
                    deniedNames = deniedNames.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);
            }

            @Override
            public void onDenied() {
                releaseRequest(ticket);
            }

            @Override
            public void onGranted(List<String> permissionsList) {

            }

            @Override
            public void onAllGranted() {
                hangupIfNeeded(activity);
                // isRobot decides the route: true goes to sendDialIm with the knapsack card, false
                // asks the server for dial parameters.
                if (isRobot) {
                    sendDialIm(activity, userId, dialType, knapsackId, ticket);
                } else {
                    requestDialParams(activity, userId, dialType, knapsackId, callMode, stealth, ticket);
                }
            }
        }, permissions);
    }

    // 发起普通通话前挂断缘分视频匹配中的通话
    public final void hangupIfNeeded(FragmentActivity activity) {
        // The && short-circuits: when FateVideoMatchHelper.exitIfActive returns true nothing else
        // happens; otherwise a fate call flagged in CallConfig is hung up and CallConfig is reset.
        if (!FateVideoMatchHelper.exitIfActive(activity, "start_normal_call") && CallConfig.isFate) {
            TRTCAVCallImpl.sharedInstance(activity).hangup();
            CallConfig.reSet();
        }
    }

    /**
     * 发起通话
     *
     * @param userId
     * @param isRobot
     * @param stealth
     */
    public void dialCall(FragmentActivity activity, String userId, int dialType, boolean isRobot, int callMode, int stealth) {
        // Main dial path. Every blocked guard clears the cached event name; granted permissions
        // lead to hangupIfNeeded, then sendDialIm when isRobot is true or requestDialParams when
        // it is false.
        if (!UserCheckUtils.checkRestrictionAccess(activity)) {
            return;
        }
        //判断是否在通话中
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            PointReporter.cachedString = "";
            return;
        }
        //判断是否在直播中
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            PointReporter.cachedString = "";
            return;
        }

        if (VoiceChatManager.INSTANCE.isInVoiceChat()) {
            PointReporter.cachedString = "";
            return;
        }
        if (AppInitializer.instance.isInitializing()) {
            PointReporter.cachedString = "";
            return;
        }
        SingleFlightRequestGate.Ticket ticket = acquireRequest(activity);
        if (ticket == null) {
            return;
        }
        // In mic-only mode audio is requested now, and a video dial waits for postDial to ask for
        // the camera.
        if (AppConfigHolder.isMicOnlyMode()) {
            String[] permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风权限说明", "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。"
                    , permissions);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);

                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                }

                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    if (dialType == 1) {
                        // 视频通话需再申请相机权限
                        postDial(activity, userId, dialType, -1, isRobot, callMode, stealth, ticket);
                    } else {
                        hangupIfNeeded(activity);
                        // Voice dials skip the camera step and choose their route here, right
                        // after any fate match has been ended.
                        if (isRobot) {
                            sendDialIm(activity, userId, dialType, -1, ticket);
                        } else {
                            requestDialParams(activity, userId, dialType, -1, callMode, stealth, ticket);
                        }
                    }
                }
            }, permissions);
        } else {
            //检查麦克风和相机权限
            String[] permissions;
            if (dialType == 1) {
                permissions = PermissionUtils2.AUDIO_VIDEO_PERMISSIONS;
            } else {
                permissions = PermissionUtils2.AUDIO_PERMISSIONS;
            }
            PopupHelper.getInstance().showPermissionDesc(activity, "麦克风,相机权限说明", "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。"
                    , PermissionUtils2.AUDIO_VIDEO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onPermanentlyDenied(List<String> deniedList) {
                    releaseRequest(ticket);
                    String deniedNames = " ";
                    for (String per : deniedList) {
                        if (per.equals(Manifest.permission.CAMERA)) {
                            deniedNames += "相机 ";
                        }
                        if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                            deniedNames += "麦克风 ";
                        }
                    }
                    deniedNames = deniedNames.trim();
                    if (deniedNames.contains(" ")) {
                        deniedNames = deniedNames.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(activity, deniedNames);
                }

                @Override
                public void onDenied() {
                    releaseRequest(ticket);
                    if (!TextUtils.isEmpty(PointReporter.cachedString)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("result", "fail");
                        map.put("result_detail", "permission deny");
                        map.put("toUserId", "" + userId);
                        PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, map);
                        PointReporter.cachedString = "";
                    }
                }

                @Override
                public void onGranted(List<String> permissionsList) {

                }

                @Override
                public void onAllGranted() {
                    // Reached only once all requested permissions are granted, so the microphone,
                    // and for video the camera, are already available.
                    hangupIfNeeded(activity);
                    if (isRobot) {
                        sendDialIm(activity, userId, dialType, -1, ticket);
                    } else {
                        //去邀请后台接口
                        requestDialParams(activity, userId, dialType, -1, callMode, stealth, ticket);
                    }
                }
            }, permissions);
        }
    }

    public final void postDial(FragmentActivity activity, String userId, int dialType, long knapsackId, boolean isRobot, int callMode, int stealth, SingleFlightRequestGate.Ticket ticket) {
        // Posting to the main looper runs dialWithPermissionCheck after the current permission
        // callback has returned, so the camera request does not start from inside the microphone
        // result; the ticket is re-checked when the post runs.
        new Handler(Looper.getMainLooper()).post(() -> dialWithPermissionCheck(ticket, activity, isRobot, userId, dialType, knapsackId, callMode, stealth));
    }

    public final void requestDialParamsDefault(FragmentActivity activity, String toUserId, int dialType, long knapsackId, int callMode, SingleFlightRequestGate.Ticket ticket) {
        // Same as requestDialParams with stealth 0.
        requestDialParams(activity, toUserId, dialType, knapsackId, callMode, 0, ticket);
    }

    public void showBlacklistDialog(Context context, long toUserId) {
        // While a blacklist dialog is showing, another call does nothing, so repeated 10001
        // answers do not stack dialogs.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        // Choosing 是 removes the user from the blacklist; 否 only closes the dialog.
        blacklistDialog.setCallBack(() -> {
            unblockUser(context, toUserId);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog).show();

    }

    private void unblockUser(Context context, long targetUserId) {
        // The cast requires the context to be a LifecycleOwner; requestDialParams passes its
        // FragmentActivity, which is one.
        likeUser((LifecycleOwner) context, targetUserId);
    }

    /**
     * 将对方移出黑名单
     *
     * @param owner          生命周期控制者
     * @param targetUserId 对方的UserId
     */
    public void likeUser(LifecycleOwner owner, long targetUserId) {
        // Posts a userLike request with likeType 4 for the current user and the target. On success
        // the target is also removed from the local C2C blacklist; on failure the server message
        // is shown as a toast.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);
        map.put("likeType", 4);
        NetUtils.post(owner, 19, "userLike", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(BaseResponse response) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }
        });
    }

    public final void sendDialIm(FragmentActivity activity, String toUserId, int dialType, long knapsackId, SingleFlightRequestGate.Ticket ticket) {
        // A released or replaced ticket stops here, so a late permission result cannot send a
        // second dial.
        if (!requestGate.isRunningSynchronized(ticket)) {
            return;
        }
        ArrayMap<String, Object> imParams = new ArrayMap<>();
        imParams.put("formUserId", UserInfo.getInstance().getUserId());
        imParams.put("toUserId", toUserId);
        imParams.put("type", dialType);
        // -1 means no backpack card, and the key is then left out of the request entirely.
        if (knapsackId != -1) {
            imParams.put("knapsackId", knapsackId);
        }
        imParams.put("sdkAppId", TIM_SDK_APP_ID);

        ArrayMap<String, Object> params = new ArrayMap<>();
        // The IM fields are nested under the "sendIM" key before posting.
        params.put("sendIM", imParams);

        // The ticket is handed to CallPriceCallback with the dial arguments; this method itself
        // never releases it.
        CallPriceCallback callback = new CallPriceCallback(this, ticket, toUserId, activity, dialType, knapsackId);
        NetUtils.postForResult(activity, 93, params, CallBeforeResponse.class, callback);
    }

    /**
     * 返回单聊 ChatInfo
     */
    public ChatInfo buildChatInfo(String userId) {
        // Builds a one-to-one conversation with an empty chat name, keyed by the given user ID.
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(userId);
        info.setChatName("");
        return info;
    }

    public final void launchCallActivity(FragmentActivity activity, String userId, int roomId, String privateMapKey, int dialType, int callMode) {
        // The call screens take a list of users; a one-to-one dial passes a single entry carrying
        // the room ID and private map key from the server.
        List<UserModel> selectedList = new ArrayList<>();

        UserModel anchorModel = new UserModel();
        anchorModel.userId = userId;
        anchorModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        anchorModel.roomId = roomId;
        anchorModel.privateMapKey = privateMapKey;
        // The camera starts open only when callMode is 0. requestDialParams passes stealth in this
        // slot, so a stealth value of 0 opens it.
        anchorModel.faceOpen = callMode == 0 ? true : false;

        selectedList.add(anchorModel);
        // A dialType other than 0 or 1 launches no screen.
        if (dialType == 0) { // 0为语音
            TCAudioCallActivity.startCallSomeone(activity, selectedList);
        } else if (dialType == 1) {
            TCVideoCallActivity.startCallSomeone(activity, selectedList);
        }
    }

    public final void showDialingDialog(FragmentActivity activity) {
        //打开拨打中的dialog
        if (loadingDialog == null) {
            // The dialog is bound to the first activity that creates it and then reused until
            // dismissLoadingDialog clears it.
            loadingDialog = new LoadingDialog(activity);
        }
        // Dismissing before showing resets any dialog still showing from an earlier dial before
        // the message is set again.
        loadingDialog.dismiss();
        if (loadingDialog != null) {
            loadingDialog.setMessage("拨打中");
            loadingDialog.show();
        }
    }

    public final void requestDialParams(FragmentActivity activity, String toUserId, int dialType, long knapsackId, int callMode, int stealth, SingleFlightRequestGate.Ticket ticket) {
        // Stale tickets return before any dialog is shown.
        if (!requestGate.isRunningSynchronized(ticket)) {
            return;
        }
        showDialingDialog(activity);
        // Cancels any earlier request with the same tag, so only the newest dial can deliver a
        // response.
        NetUtils.cancelTag("getDialParams");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("type", dialType);
        if (knapsackId != -1) {
            params.put("knapsackId", knapsackId);
        }
        // 由 callMode 换算 source 字段
        int sourceType = 1;
        if (callMode > 0) {
            sourceType = callMode;
        } else if (callMode == -3 || callMode == -4) {
            sourceType = 3;
        } else if (callMode == -1 || callMode == -2) {
            sourceType = 6;
        }
        params.put("source", sourceType);
        params.put("stealth", stealth);
        params.put("sdkAppId", TIM_SDK_APP_ID);

        ApiCallback<DiallingResponse> callback = new ApiCallback<DiallingResponse>() {
            @Override
            public void onData(DiallingResponse response) {
                // Releasing first means the gate is free again before any UI is shown. Every
                // branch below therefore runs with the ticket already released, so the branches
                // act directly instead of checking this ticket against the gate again.
                if (!releaseRequest(ticket)) {
                    return;
                }
                // Result code 0 is the only one that opens a call screen; 10001, 10004, 10005 and
                // 10006 each get their own dialog or toast, and any other code is reported as a
                // failure with the server's resultInfo.
                if (response.resultCode == 0) {
                    // The activity may have finished while the request was in flight; launching a
                    // screen from it then is skipped and only the loading dialog is closed.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        dismissLoadingDialog(); // 确保关闭Loading
                        return;
                    }
                    // The room ID and private map key are stored on the shared call instance as
                    // well as passed to the call screen.
                    TRTCAVCallImpl.sharedInstance(activity).setCallRoomId(response.getResponseBean().getRoomId());
                    TRTCAVCallImpl.sharedInstance(activity).setCallPrivateMapKey(response.getResponseBean().getPrivateMapKey());
                    BaseApplication.airTimers = response.getResponseBean().getAirTimers();
                    // stealth is passed in the callMode slot, so it decides faceOpen in
                    // launchCallActivity.
                    launchCallActivity(activity, toUserId, response.getResponseBean().getRoomId(), response.getResponseBean().getPrivateMapKey(), dialType, stealth);

                    dismissLoadingDialog();
                    // Stealth is passed as the source argument, choosing between the two event
                    // names when callMode is 5.
                    reportDialSuccess(callMode, stealth);
                } else if (response.resultCode == 10001) {

                    // The blacklist dialog is shown and the loading dialog is dismissed.
                    showBlacklistDialog(activity, Long.parseLong(toUserId));
                    dismissLoadingDialog();
                } else if (response.resultCode == 10004) {
                    dismissLoadingDialog();
                    showBusyToast();
                } else if (response.resultCode == 10005) {
                    dismissLoadingDialog();
                    // The dialog content depends on the sex field returned by the server.
                    DialogHelper.showNoReceiveOrderDialog(activity, response.getResponseBean().getSex());
                    reportDialFailure(callMode, stealth, "target not accept order");
                } else if (response.resultCode == 10006) {
                    dismissLoadingDialog();
                    ToastUtil.toastShortMessage(response.resultInfo);
                } else {
                    dismissLoadingDialog(); // 确保关闭Loading
                    reportDialFailure(callMode, stealth, response.resultInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A network failure also goes through the ticket check, so a superseded request
                // neither closes another dial's dialog nor reports anything.
                if (!releaseRequest(ticket)) {
                    return;
                }
                dismissLoadingDialog(); // 确保关闭Loading
                reportDialFailure(callMode, stealth, msg);
            }
        };

        // The tag matches the cancelTag call above, so a new dial cancels this request if it is
        // still pending.
        NetUtils.postWithTag("getDialParams", 10, "sendIM", params, DiallingResponse.class, callback);
    }

    /**
     * Only callMode 5, -1, -2, -3 and -4 produce an event; any other mode reports nothing. For
     * mode 5, source 0 picks the plain event name and any other value picks the anonymous one.
     */
    public final void reportDialSuccess(int callMode, int source) {
        if (callMode == 5) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "success");
            if (source == 0) {
                BaseApplication.application.createComponent().reportEvent("videotuijian_popup_call_click", param);
            } else {
                BaseApplication.application.createComponent().reportEvent("videotuijian_popup_anoncall_click", param);
            }
        } else if (callMode == -1) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "success");
            BaseApplication.application.createComponent().reportEvent("pretty_inside_dial_cilck", param);
        } else if (callMode == -2) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "success");
            BaseApplication.application.createComponent().reportEvent("pretty_outside_dial_cilck", param);
        } else if (callMode == -3) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "success");
            BaseApplication.application.createComponent().reportEvent("special_inside_dial_cilck", param);
        } else if (callMode == -4) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "success");
            BaseApplication.application.createComponent().reportEvent("special_outside_dial_cilck", param);
        }
    }

    /**
     * Same mode-to-event mapping as reportDialSuccess, with result "fail" and the error text under
     * result_detail.
     */
    public final void reportDialFailure(int callMode, int source, String errorDetail) {
        if (callMode == 5) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "fail");
            param.put("result_detail", errorDetail);
            if (source == 0) {
                BaseApplication.application.createComponent().reportEvent("videotuijian_popup_call_click", param);
            } else {
                BaseApplication.application.createComponent().reportEvent("videotuijian_popup_anoncall_click", param);
            }
        } else if (callMode == -1) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "fail");
            param.put("result_detail", errorDetail);
            BaseApplication.application.createComponent().reportEvent("pretty_inside_dial_cilck", param);
        } else if (callMode == -2) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "fail");
            param.put("result_detail", errorDetail);
            BaseApplication.application.createComponent().reportEvent("pretty_outside_dial_cilck", param);
        } else if (callMode == -3) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "fail");
            param.put("result_detail", errorDetail);
            BaseApplication.application.createComponent().reportEvent("special_inside_dial_cilck", param);
        } else if (callMode == -4) {
            Map<String, Object> param = new HashMap<>();
            param.put("result", "fail");
            param.put("result_detail", errorDetail);
            BaseApplication.application.createComponent().reportEvent("special_outside_dial_cilck", param);
        }
    }

    public final synchronized SingleFlightRequestGate.Ticket acquireRequest(FragmentActivity activity) {
        // Refuses while a call is active or an incoming call is waiting to be answered, before
        // touching the gate.
        if (CallConfig.isSmallCalling || CallConfig.isCalling || CallConfig.isToAnswer) {
            ToastUtil.toastShortMessage("您正在通话或拨号中，请稍后再尝试");
            return null;
        }

        SingleFlightRequestGate.Ticket ticket = requestGate.tryStart();
        // When the gate is busy, it is reclaimed once: either because the pending ticket has
        // expired, or because the activity that took it is gone. Either way the old ticket is
        // released and a single retry of tryStart is made.
        if (ticket == null && requestGate.isExpired(pendingRequest)) {
            requestGate.release(pendingRequest);
            pendingRequest = null;
            activityRef = null;
            ticket = requestGate.tryStart();
        } else if (ticket == null && isActivityInvalid()) {
            requestGate.release(pendingRequest);
            pendingRequest = null;
            activityRef = null;
            ticket = requestGate.tryStart();
        }
        // Still null means a live dial holds the gate, so the user is told a call is already being
        // placed.
        if (ticket == null) {
            ToastUtil.toastShortMessage("正在发起通话，请稍候");
            return null;
        }
        // The new ticket and activity are recorded so a later acquireRequest can reclaim the gate
        // if this dial never releases it.
        pendingRequest = ticket;
        activityRef = new WeakReference<>(activity);
        return ticket;
    }

}
