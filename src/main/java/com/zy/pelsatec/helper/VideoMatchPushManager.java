/*
 * Decides when to show a video-match push dialog and queues it through PopManager.
 * requestAndShowPush filters first, fetches push data, and on success passes it to
 * showMatchDialog, which checks the blocking conditions again along with the user list before
 * building the dialog. The dialog is tracked only through a WeakReference, and each accepted show
 * stores the current time in per-user SPUtils storage so later shows within three hours are
 * refused. Both dialog callbacks place a call through TRTCCallHelper.dialCall.
 */
package com.zy.pelsatec.helper;

import service.ServiceLocator;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.pelsatec.dialogs.VideoMatchCallStateDialog;
import com.zy.pelsatec.dialogs.VideoMatchDialog;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.popmanager.PopManager;

import voice.bridge.VoiceChatManager;

import java.lang.ref.WeakReference;

public class VideoMatchPushManager {

    // ================= 触发场景 =================
    public enum Trigger {
        HOME_RECOMMEND_PAGE_2,
        DYNAMIC_ITEM_5,
        CONVERSATION_TAB_SWITCH,
        LOOP_PUSH
    }

    // SP Key & 时间间隔
    private static final String SP_VIDEO_MATCH_LAST_SHOW = "sp_video_match_last_show";
    /**
     * 3 × 60 × 60 × 1000 = 10,800,000 ms.
     */
    private static final long INTERVAL_SHOW_MS = 3 * 60 * 60 * 1000L;   // 3小时

    // WeakReference 持有 Dialog 引用
    public WeakReference<VideoMatchDialog> matchDialogRef;
    public WeakReference<VideoMatchCallStateDialog> callStateDialogRef;

    // 单例模式
    public static final VideoMatchPushManager INSTANCE = new VideoMatchPushManager();
    public static VideoMatchPushManager getInstance() { return INSTANCE; }

    /**
     * 请求推送数据并展示
     *
     * @param lifecycleOwner 用于绑定请求生命周期
     * @param activity       当前 Activity（用于弹窗及判空校验）
     * @param trigger        当前触发场景
     */
    public void requestAndShowPush(LifecycleOwner lifecycleOwner, FragmentActivity activity, Trigger trigger) {
        // These checks run before the network request, so a blocked trigger costs no request.
        if (lifecycleOwner == null || !isActivityAlive(activity)) {
            return;
        }
        if (!canShowOnTrigger(trigger)) {
            return;
        }

        // The request may outlive the page, so the callback holds only weak references and checks
        // that both are still alive before showing anything.
        final WeakReference<LifecycleOwner> ownerRef = new WeakReference<>(lifecycleOwner);
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);

        NetUtils.requestImNoParams(lifecycleOwner,
                135,
                PushCallResponse.class,
                new ApiCallback<PushCallResponse>() {
                    @Override
                    public void onData(PushCallResponse data) {
                        LifecycleOwner liveOwner = ownerRef.get();
                        FragmentActivity liveActivity = activityRef.get();
                        if (liveOwner == null || !isActivityAlive(liveActivity)) {
                            return;
                        }
                        // 通过了触发点预过滤，后续仍需进入 showMatchDialog 做最终校验
                        showMatchDialog(liveOwner, liveActivity, data.getResponseBean(), trigger, true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // 失败静默处理
                    }
                });
    }
    /**
     * 发送呼叫邀请
     */
    public final void sendCallInvite(FragmentActivity activity, String peerId, int requestCode) {
        // Returns silently on a dead activity or an empty peer id, so a dialog button pressed
        // after the page closes places no call.
        if (!isActivityAlive(activity)) {
            return;
        }
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        
        TRTCCallHelper.getInstance().dialCall(activity, peerId, 1, false, 5, requestCode);
    }

    /**
     * 弹窗展示核心逻辑
     *
     * @param lifecycleOwner 绑定生命周期
     * @param activity       当前 Activity
     * @param pushInfo       推送数据（必须有用户列表）
     * @param trigger        触发场景（不影响校验）
     * @param checkInterval  是否校验展示间隔
     * @return true 表示成功弹窗；false 表示未满足条件被拦截
     */
    public boolean showMatchDialog(LifecycleOwner lifecycleOwner,
                                   FragmentActivity activity,
                                   PushCallResponse pushInfo,
                                   Trigger trigger,
                                   boolean checkInterval) {
        if (lifecycleOwner == null || !isActivityAlive(activity)) {
            return false;
        }
        // Checked again because call, live or voice state and the interval can change while the
        // push request is in flight, and because callers may pass checkInterval false.
        if (!canShow(trigger, checkInterval)) {
            return false;
        }

        // A null push response is refused the same way as an empty user list.
        if (pushInfo == null || pushInfo.getUserBaseList() == null || pushInfo.getUserBaseList().isEmpty()) {
            return false;
        }

        VideoMatchDialog existingDialog = getMatchDialog();
        if (existingDialog != null) {
            // Only one match dialog at a time: a displayed one blocks the new show, while a
            // tracked but undisplayed one is removed from PopManager so the new data replaces it.
            if (existingDialog.isShow()) {
                return false;
            }
            // 移除未显示的旧弹窗，重建实例
            PopManager.Companion.getInstance().removePop(existingDialog.getPopName());
            matchDialogRef = null;
        }

        // ------- 创建弹窗 -------
        VideoMatchDialog videoMatchDialog = new VideoMatchDialog(activity);
        matchDialogRef = new WeakReference<>(videoMatchDialog);
        videoMatchDialog.setUserInfo(pushInfo);
        videoMatchDialog.bindLifecycle(lifecycleOwner);
        videoMatchDialog.setPriority(800);
        videoMatchDialog.setCallback(new VideoMatchDialog.VideoMatchCallback() {
            @Override
            public void onCall(String peerId, int requestCode) {
                sendCallInvite(activity, peerId, requestCode);
            }

            // Reached from the gift prompt's "call now" button, so it places the call as well.
            @Override
            public void onGift(String peerId, int requestCode) {
                sendCallInvite(activity, peerId, requestCode);
            }
        });
        // 记录本次展示时间（被拦截不会记录）
        recordShowTime();
        // Queued under the HomeActivity key with the value 2 and priority 800, leaving PopManager
        // to decide when it appears.
        PopManager.Companion.getInstance().addPop("HomeActivity", "2", videoMatchDialog);
        return true;
    }

    /**
     * 结束匹配：关闭所有相关弹窗
     */
    public void dismissMatchDialog() {
        // 先关闭状态弹窗（如果存在）
        dismissCallStateDialog();
        
        // A displayed dialog is dismissed and an undisplayed one is removed from the PopManager
        // queue; the reference is cleared either way.
        VideoMatchDialog existingDialog = getMatchDialog();
        if (existingDialog != null) {
            if (existingDialog.isShow()) {
                existingDialog.dismiss();
            } else {
                PopManager.Companion.getInstance().removePop(existingDialog.getPopName());
            }
        }
        matchDialogRef = null;
    }

    /**
     * 拦截逻辑「与触发点无关」的部分：
     * 1. 通话中拦截
     * 2. 直播中拦截
     * 3. 语音通话中拦截
     * 4. 3小时展示间隔拦截
     *
     * @return true 可以弹出；false 拦截
     */
    public boolean canShow(Trigger trigger, boolean checkInterval) {
        // -------- 场景 1: 处于通话中 --------
        if (CallConfig.isCalling) {
            return false;
        }

        // -------- 场景 2: 处于直播页面 --------
        if (LiveConstants.isInLive || LiveConstants.isLiving) {
            return false;
        }

        // -------- 场景 3: 语音通话中 --------
        if (VoiceChatManager.INSTANCE.isBusy()) {
            return false;
        }

        // -------- 场景 4: 展示频率限制（3小时） --------
        if (checkInterval && wasShownRecently()) {
            return false;
        }

        return true;
    }

    /**
     * 根据触发场景判断是否允许弹窗
     */
    public boolean canShowOnTrigger(Trigger trigger) {
        // Every trigger gets the same checks with the interval enforced; the trigger value does
        // not change the result.
        return canShow(trigger, true);
    }

    public final VideoMatchCallStateDialog getCallStateDialog() {
        // Null both when no dialog was recorded and when the recorded one has been garbage
        // collected.
        return callStateDialogRef == null ? null : callStateDialogRef.get();
    }

    public final VideoMatchDialog getMatchDialog() {
        return matchDialogRef == null ? null : matchDialogRef.get();
    }

    /**
     * 仅关闭通话状态弹窗。
     */
    public final void dismissCallStateDialog() {
        VideoMatchCallStateDialog callStateDialog = getCallStateDialog();
        if (callStateDialog != null && callStateDialog.isShow()) {
            callStateDialog.dismiss();
        }
        callStateDialogRef = null;
    }

    // ----------------------------------------------------------------------------------------
    // ========================================= 工具方法 =========================================
    // ----------------------------------------------------------------------------------------

    /**
     * 判断 Activity 是否存活（用于弹窗安全显示）
     */
    public final boolean isActivityAlive(FragmentActivity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 是否已经在 3 小时以内弹过
     */
    public final boolean wasShownRecently() {
        SPUtils sp = SPUtils.getInstance(UserInfo.getInstance().getUserId());
        long lastShowTime = sp.getLong(SP_VIDEO_MATCH_LAST_SHOW, 0L);
        // Storage is per signed-in user, and a stored 0, the default for a missing key, means
        // never shown. Example: last shown at 10:00 and checked at 12:00 gives 7,200,000 ms, under
        // 10,800,000, so it counts as recent; at 13:30 it does not.
        return lastShowTime > 0 && System.currentTimeMillis() - lastShowTime < INTERVAL_SHOW_MS;
    }

    /**
     * 记录展示时间点
     */
    public final void recordShowTime() {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(SP_VIDEO_MATCH_LAST_SHOW, System.currentTimeMillis());
    }
}
