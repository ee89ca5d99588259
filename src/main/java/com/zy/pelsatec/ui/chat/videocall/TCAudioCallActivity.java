/*
 * Runs the one-to-one voice call screen for both incoming calls (type 1, launched by
 * startBeingCall) and outgoing calls (type 2, launched by startCallSomeone). onCreate reads the
 * type and layout mode, then runs initView, initData, initControls, the gift message listener and
 * the EventBus registration, in that order. initData binds the shared ITRTCAVCall, registers
 * callListener, starts the timer thread, shows the invited or sponsor layout and asks the
 * presenter for call details. SDK callbacks (onUserEnter) and presenter callbacks (onAnswered,
 * showCallDetails, moneyNotEnough) move the screen into the connected state, which starts a
 * one-second tick on a background HandlerThread. Every exit goes through closePage, and
 * releaseCall tears everything down a single time, guarded by the ended flag, and resets the
 * static CallConfig flags.
 */
package com.zy.pelsatec.ui.chat.videocall;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.ActionCallback;
import com.zy.pelsatec.feature.api.IRechargeService;
import com.zy.pelsatec.feature.chat.databinding.ActivityCallVoiceBinding;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.helper.AudioVolumeHelper;
import com.zy.pelsatec.model.responseBean.AnswerResponse;
import com.zy.pelsatec.model.responseBean.CallDetailsResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.ResourceBean;
import com.zy.pelsatec.service.FloatVideoWindowService;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.chat.chat.helper.CallEndCoordinator;
import com.zy.pelsatec.ui.chat.chat.helper.CallEndReport;
import com.zy.pelsatec.ui.wiget.HtmlTextUtils;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.view.BaseXpopup;

import moment.DynamicBannerItem;

import app.adapter.ImageAdapter;


import app.videocall.CallPresenter;
import app.videocall.VideoCallView;

import app.callback.GroupCallback;

import app.state.AppInfoHolder;

import app.video.AnimPlayerManager;

import event.EventMessage;

import logging.AppLogger;

import eg.AppInitializer;

import app.recharge.RechargeParameters;

import service.ServiceLocator;

import com.youth.banner.transformer.AlphaPageTransformer;

import app.channel.ChannelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Shared call state lives in the public fields below. The timer thread writes callSeconds and the
 * UI thread reads it. The ended flag is set only by releaseCall, and callbacks that arrive after
 * it is set leave the views alone.
 */
@Route(path = "/chat/audioCall")
public class TCAudioCallActivity extends BaseActivity<ActivityCallVoiceBinding, CallPresenter> implements VideoCallView {
    public static final String TAG = TCAudioCallActivity.class.getName();
    /**
     * Filled from the call details response and used as toUserNickName when the local user's own
     * gift message is shown.
     */
    public String peerNickName;
    /**
     * True after bindService in showSmallWindow succeeds. onResume and releaseCall clear it before
     * unbinding, so the service is unbound at most once.
     */
    public boolean serviceBound;
    public V2TIMSimpleMsgListener msgListener;
    /**
     * Pending task that hides the tip layout. scheduleTipDismiss and releaseCall cancel it so that
     * a stale task cannot hide a newer tip.
     */
    public ThreadUtils.SimpleTask<Object> dismissTask;
    public GiftAndBackpackDialog giftDialog;
    public TranslateAnimation giftOutAnim;
    public TranslateAnimation giftInAnim;
    public int videoTime;
    public String price;
    /**
     * Non-null only while a tick chain is scheduled. startTimer uses it as a guard, and stopTimer
     * removes the posted tick and sets it back to null.
     */
    public Runnable timerTask;
    /**
     * Seconds since the call connected. onTimerTick increments it on the timer thread. startTimer
     * and stopTimer reset it to 0. The float window, the money countdown and the end report all
     * read it.
     */
    public int callSeconds;
    public boolean payUser;
    public Handler timerHandler;
    public HandlerThread timerThread;
    public UserModel selfUser;
    public UserModel beingCallUserModel;
    /**
     * 1 for an incoming call and 2 for an outgoing call, taken from the "type" extra with 1 as the
     * default.
     */
    public int type;
    /**
     * "param_layout_top" selects the compact top-bar layout in onResume and sends the connected
     * call straight to the in-app float. "param_layout_recover_full" also takes the in-app float
     * path when overlay permission is missing.
     */
    public String layoutParam;
    public ITRTCAVCall avCall;
    /**
     * Room id from the launch model. When avCall.getCurRoomID() returns 0, the end request and
     * accept fall back to it.
     */
    public int roomId;
    public String peerUserId;
    /**
     * Stays 0 unless the remote side ends the call through onCallEnd(int). It is copied into every
     * CallEndReport.
     */
    public int endReason = 0;
    public List<UserModel> inviteeUsers = new ArrayList<>();
    /**
     * Keyed by userId. If two invitees share an id, the later one wins.
     */
    public Map<String, UserModel> inviteeMap = new HashMap<>();
    /**
     * Starts empty so that CallConfig.callHeadUrl is never null before the call details arrive.
     */
    public String headImgUrl = "";
    public boolean ended = false;
    /**
     * Receives finished gift animation downloads started by initGiftPlayView. onSuccess may arrive
     * on another thread, so the work is posted to the UI thread, and ended is checked again there
     * because the page may have been released in between.
     */
    public final GroupCallback<FamilyGiftModel> giftListener = new GroupCallback<FamilyGiftModel>() {

        @Override
        public void onSuccess(final FamilyGiftModel data) {
            if (ended || isFinishing()) return;
            TCAudioCallActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addGiftToPlayView(data);
                }
            });
        }

        @Override
        public void onGroupChanged(FamilyGiftModel data, String channelId) {

        }

        private void addGiftToPlayView(FamilyGiftModel data) {
            if (ended || isFinishing()) return;
            binding.groupGiftPlayView.addToFirst(data);
        }

    };
    /**
     * 打开/关闭 免提
     */
    public boolean handsFree = false;
    /**
     * 打开/关闭 麦克风
     */
    public boolean muted = false;

    /**
     * Registered on the shared call object in initData and removed in releaseCall. Most callbacks
     * either show a toast or end in closePage.
     */
    public TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onCallEnd() {
            // Posts the same event that a confirmed user hang-up posts, then closes the page.
            EventBus.getDefault().post(new EventMessage(162, 3));
            closePage();
        }

        @Override
        public void onCallingCancel() {
            if (beingCallUserModel != null) {
                TUIKitLog.i(TAG, beingCallUserModel.userName + getString(com.tencent.qcloud.tim.uikit.R.string.cancle_calling));
            }
            ToastUtil.toastShortMessage("对方已取消了通话");
            closePage();
        }

        @Override
        public void onCallingTimeout() {
            if (beingCallUserModel != null) {
                TUIKitLog.i(TAG, beingCallUserModel.userName + getString(com.tencent.qcloud.tim.uikit.R.string.call_time_out));
            }
            // Only the incoming side (type 1) shows the timeout toast. Both sides close the page.
            if (type == 1) {
                ToastUtil.toastShortMessage("长时间未接听，通话取消");
            }
            closePage();
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            AppLogger.error(TCAudioCallActivity.TAG, "关闭==============发送错误[" + errorCode + "]:" + errorMsg);
            // The first codes listed here only select a toast.
            if (errorCode == -3318) {
                ToastUtils.showShort("对方已退出房间");
            } else if (errorCode == -3301) {
                ToastUtils.showShort("进入房间失败");
            } else if (errorCode == -3317) {
                ToastUtils.showShort("进房参数 sdkAppId 错误");
            } else if (errorCode == -3319) {
                ToastUtils.showShort("进房参数 userID 不正确");
            } else if (errorCode == -3320) {
                ToastUtils.showShort("进房参数 userSig 不正确");
            } else if (errorCode == -3308) {
                ToastUtils.showShort("进房参数 userSig 不正确");
            }
            else if (errorCode == -1302 || errorCode == -1319 || errorCode == -1317) {
                if (avCall != null) {
                    avCall.hangup();
                }
                ToastUtil.toastLongMessage("请检查您的麦克风是否被占用，麦克风权限是否开启");
            }
            else if (errorCode == -1321) {
                if (avCall != null) {
                    avCall.hangup();
                }
                ToastUtil.toastLongMessage("请检查您的扬声器是否被占用，可尝试重启设备解决");
            }
            // Every error closes the page, whatever its code, including codes that match no
            // branch.
            closePage();
        }

        @Override
        public void onNetWorkCalBack(boolean isSelf, int quality) {
            // Only qualities 5 and 6 show the warning. Each bad report reschedules the same
            // "net_bad" task id, so the banner hides 5 seconds after the last bad report.
            if (quality == 5 || quality == 6) {
                if (isSelf) {
                    binding.tvNetwork.setText("您当前网络不佳");
                } else {
                    binding.tvNetwork.setText("对方当前网络不佳");

                }
                binding.tvNetwork.setVisibility(View.VISIBLE);
                TimerManager.getInstance().schedule("net_bad", 5, new TimerManager.TimerListener() {
                    @Override
                    public void onTimeEnd(String taskId) {
                        if (taskId.equals("net_bad")) {
                            binding.tvNetwork.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onExecution(String taskId, int elapsed) {

                    }
                });
            }
        }

        @Override
        public void onNoResp(String userId) {
            // Only the caller (type 2) shows this hint. The page stays open.
            if (type == 2) {
                ToastUtil.toastShortMessage("呼叫超时，对方可能不在手机旁边");
            }
        }

        @Override
        public void onRecvCustomCmdMsg(int userId, TipCustomMessage tipCustomMessage) {
            // Command id 2 is the one onMuteClick sends. Its customType carries the peer's mute
            // state (1 means muted), which decides whether the mute indicator is shown.
            if (userId == 2) {//标识有人点击了禁麦，展示被禁麦
                if (tipCustomMessage.getCustomType() == 1) {
                    binding.ivCloseMute.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCloseMute.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onUserEnter(String userId) {
            // The peer joined the room. Ringing stops, the volume is boosted, and the connected UI
            // is shown on the UI thread.
            stopRinging();
            AudioVolumeHelper.getInstance(TCAudioCallActivity.this).boostVolume();

            // isCalling makes releaseCall take the hang-up-and-report branch. Clearing isToAnswer
            // keeps it out of the unanswered-caller branch.
            CallConfig.isCalling = true;
            CallConfig.isToAnswer = false;
            runOnUiThread(() -> {
                showConnectedUi();
            });
            ToastUtil.toastShortMessage("通话已接通");
        }

        @Override
        public void onCallEnd(int reason) {
            // The normalized reason is stored before delegating, so any report built during
            // teardown carries it.
            endReason = CallEndReport.normalizeRemoteLeaveReason(reason);
            onCallEnd();
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onInvited(int callType, String sender, List<String> userIdList, boolean isFromGroup, int callMediaType, boolean isPhone) {
        }

        @Override
        public void onLineBusy(String userId) {
            ToastUtil.toastShortMessage("对方忙碌中,请稍后再试");
        }

        @Override
        public void onReject(String userId) {
            ToastUtil.toastShortMessage("对方拒绝通话");
        }

        @Override
        public void onSelfEnter() {
        }

        @Override
        public void onUserAccept(boolean isAccept, String userId) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onWarning(int code, String msg) {

        }
    };
    /**
     * Both callbacks are empty. The binding exists only to keep the float service alive while the
     * page is in the background.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Ignores taps while the SVGA player is animating and taps that DoubleClickUtils treats as
     * fast double clicks.
     */
    private void onGiftClick(View view) {
        if (binding.svgaPlayer.isAnimating()) {
            return;
        }
        if (DoubleClickUtils.isFastDoubleClick()) return;
        showGiftDialog();
    }

    /**
     * Toggles the local mic, updates the icon and label, then sends command 2 with state 1 or 0 so
     * that the peer's onRecvCustomCmdMsg can show or hide its mute indicator.
     */
    private void onMuteClick(View view) {
        muted = !muted;
        avCall.setMicMute(muted);
        binding.imgMute.setActivated(muted);
        binding.imgMute.setImageResource(muted ? R.mipmap.zentetec_ic_close_microphone_pre : R.mipmap.zentetec_ic_video_microphone);
        binding.tvMute.setText(muted ? "闭麦" : "开麦");
        avCall.getTRTCCloud().sendCustomCmdMsg(2, MessageInfoUtil.getMuteStateMessage(muted ? 1 : 0), true, true);
    }

    /**
     * Toggles speaker output. The icon and the activated state follow handsFree.
     */
    private void onSpeakerClick(View view) {
        handsFree = !handsFree;
        ToastUtil.toastShortMessage(handsFree ? "扬声器已开" : "扬声器已关");
        avCall.setHandsFree(handsFree);
        binding.imgSpeaker.setActivated(handsFree);
        binding.imgSpeaker.setImageResource(handsFree ? R.mipmap.zentetec_ic_open_speaker : R.mipmap.zentetec_ic_open_speaker_pre);

    }

    /**
     * Ends the call only when the presenter accepts the request. The room id comes from the SDK
     * when it is non-zero and from the launch model otherwise. For example, getCurRoomID() 0 with
     * roomId 12345 sends "12345".
     */
    private void onCancelCallClick(View view) {
        if (!ended && avCall != null) {
            if (presenter.requestCallEnd(this, (avCall.getCurRoomID() != 0 ? avCall.getCurRoomID() : roomId) + "", peerUserId, 0, 0)) {
                avCall.hangup();
            }
        }
    }

    private void onHangupCallClick(View view) {
        if (!ended && avCall != null) {
            if (presenter.requestCallEnd(this, (avCall.getCurRoomID() != 0 ? avCall.getCurRoomID() : roomId) + "", peerUserId, 0, 0)) {
                avCall.hangup();
            }
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin lambda body in showFreeTrialUsedDialog. The
     * provider may be null, and then nothing opens.
     */
    private Unit openMineHostService() {
        IMineHostService mineHostProvider = ServiceLocator.getMineHostProvider();
        if (mineHostProvider != null) {
            mineHostProvider.openSafeCenter(this);
        }
        return Unit.INSTANCE;
    }

    private Unit openChatRecharge() {
        ServiceLocator.getMineHostProvider().openGiftShop(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        return Unit.INSTANCE;
    }

    /**
     * Runs on the timer thread. It increments the counter, posts the text refresh to the UI thread
     * and reschedules itself one second later. The chain ends only when stopTimer removes
     * timerTask.
     */
    private void onTimerTick() {
        callSeconds++;
        if (binding.tvTime != null) {
            runOnUiThread(() -> refreshTimeText());
        }
        timerHandler.postDelayed(timerTask, 1000L);
    }

    /**
     * Same room-id fallback as the hang-up handlers, but the last argument is 1 rather than 0.
     * Ringing stops and the invitation is rejected only if the presenter accepts the request.
     */
    private void onDeclineClick(View view) {
        if (!ended && avCall != null) {
            if (presenter.requestCallEnd(this, (avCall.getCurRoomID() != 0 ? avCall.getCurRoomID() : roomId) + "", peerUserId, 0, 1)) {
                stopRinging();
                avCall.reject();
            }
        }
    }

    private void onDeclineButtonClick(View view) {
        if (!ended && avCall != null) {
            if (presenter.requestCallEnd(this, (avCall.getCurRoomID() != 0 ? avCall.getCurRoomID() : roomId) + "", peerUserId, 0, 1)) {
                stopRinging();
                avCall.reject();
            }
        }
    }

    /**
     * Both answer buttons check the user's restriction state, then request the mic permission. On
     * grant the flow continues to presenter.requestAnswer and then onAnswered.
     */
    private void onDialingClick(View view) {
        if (!UserCheckUtils.checkRestrictionAccess(this)) {
            return;
        }
        if (!DoubleClickUtils.isFastDoubleClick()) requestMicPermission();
    }

    private void onAnswerClick(View view) {
        if (!UserCheckUtils.checkRestrictionAccess(this)) {
            return;
        }
        if (!DoubleClickUtils.isFastDoubleClick()) requestMicPermission();
    }

    /**
     * Clears the shared waiting flag first, because onCreate ignores an incoming launch while that
     * flag is set. The top-bar layout is requested when the current top activity implements
     * ActionCallback. FLAG_ACTIVITY_NEW_TASK is set so that a non-activity context can start the
     * page.
     */
    public static void startBeingCall(Context context, UserModel beingCall, List<UserModel> otherInvitingUsers) {

        finishActivityByName("com.zy.pelsatec.ui.mine.setting.XXBeautySettingActivity");
        TUIKitLog.i(TAG, "startBeingCall");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, TCAudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", beingCall);
        intent.putExtra("other_inviting_user_model", new IntentParams(otherInvitingUsers));
        if (ActivityUtils.getTopActivity() instanceof ActionCallback) {
            intent.putExtra("param_layout", "param_layout_top");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The outgoing counterpart of startBeingCall. It passes type 2 and the invitee list wrapped in
     * IntentParams, and clears the same waiting flag.
     */
    public static void startCallSomeone(Context context, List<UserModel> userModel) {
        TUIKitLog.i(TAG, "startCallSomeone");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, TCAudioCallActivity.class);
        starter.putExtra("type", 2);
        starter.putExtra("user_model", new IntentParams(userModel));
        if (ActivityUtils.getTopActivity() instanceof ActionCallback) {
            starter.putExtra("param_layout", "param_layout_top");
        }

        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Looks up the class by name through reflection and finishes it only if it is an Activity
     * subclass. A missing class is ignored.
     */
    public static void finishActivityByName(String activityName) {
        try {
            Class<?> clazz = Class.forName(activityName);
            if (Activity.class.isAssignableFrom(clazz)) {
                // 如果类继承自 Activity，则根据其类型调用 finishActivity 方法
                ActivityUtils.finishActivity(clazz.asSubclass(Activity.class));
            }
        } catch (ClassNotFoundException e) {
            // 类未找到时不做处理
        }
    }

    /**
     * The hang-up controls are disabled while the flag is true and enabled while it is false.
     * After teardown the call is ignored.
     */
    @Override
    public void setCameraEnabled(boolean enabled) {
        if (ended) {
            return;
        }
        binding.llHangup.setEnabled(!enabled);
        binding.ivHangup.setEnabled(!enabled);
    }

    /**
     * Fills the header, the photo banner and the profile info line from the presenter's details
     * response.
     */
    @Override
    public void showCallDetails(CallDetailsResponse callDetailsResponse) {
        peerNickName = callDetailsResponse.getTargetUserBase().getNickName();
        videoTime = callDetailsResponse.getVideoTime();
        payUser = callDetailsResponse.isPayUser();
        List<ResourceBean> albumList = callDetailsResponse.getAlbumList();
        String lastCity = callDetailsResponse.getTargetUserBase().getLastCity();
        String job = callDetailsResponse.getTargetUserBase().getJob();
        headImgUrl = callDetailsResponse.getTargetUserBase().getHeadImgUrl();
        GlideEngine.loadCircleImage(binding.imgSponsorAvatar, headImgUrl);
        GlideEngine.loadCornerImage(binding.ivTopHead, headImgUrl,null,8);
        binding.tvSponsorUserName.setText(callDetailsResponse.getTargetUserBase().getNickName());
        binding.tvName.setText(callDetailsResponse.getTargetUserBase().getNickName());
        if (callDetailsResponse.getTargetUserBase() != null && callDetailsResponse.getTargetUserBase().getOfficialAccount() == 1) {
            binding.ivOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.ivOfficial.setVisibility(View.GONE);
        }
        List<DynamicBannerItem> mlist2 = new ArrayList<>();
        // Album photos are used when present. Otherwise the head image becomes the only banner
        // page, unless it equals the fixed default male avatar URL, in which case the banner is
        // hidden.
        if ((albumList != null) && albumList.size() > 0) {
            for (ResourceBean bean : albumList) {
                mlist2.add(new DynamicBannerItem(bean.getResourceUrl()));
            }
            binding.banner.setAdapter(new ImageAdapter(mlist2));

        } else {
            //用户只上传头像，没有传相册
            if (!headImgUrl.equals("https://assets.example/common/default_head_img_male.png")) {
                mlist2.add(new DynamicBannerItem(headImgUrl));
                binding.banner.setAdapter(new ImageAdapter(mlist2));
            } else {
                //用户没有上传头像和相册的处理.......
                binding.banner.setVisibility(View.GONE);
            }
        }
        // The banner setup runs even when the banner was hidden above.
        binding.banner.setPageTransformer(new AlphaPageTransformer());
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
        binding.banner.setIndicator(binding.guideIndicator, false);
        binding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"));
        binding.banner.addBannerLifecycleObserver(this);
        String age = callDetailsResponse.getTargetUserBase().getAge();
        // Every item is appended with one trailing space, so the space count equals the item
        // count. The age is skipped when it is empty or "0". For example, age "25", a city, job
        // "A-B" and a height give four items, so weight, purpose and emotional status are all
        // skipped.
        String infoText = "" + (!StringUtils.isEmpty(age) && !"0".equals(age) ? age + "\u5c81 " : "");
        infoText = infoText + (StringUtils.isEmpty(lastCity) ? "" : lastCity + " ");
        if (!TextUtils.isEmpty(job)) {
            // Only the part after the first "-" is shown. For example, "A-B" shows "B". A job
            // without "-" splits into one part and adds nothing.
            String[] jobParts = job.split("-");
            if (jobParts != null && jobParts.length > 1) {
                infoText = infoText + jobParts[1] + " ";
            }
        }
        infoText = infoText + (StringUtils.isEmpty(callDetailsResponse.getTargetUserBase().getHighly()) ? ""
                : callDetailsResponse.getTargetUserBase().getHighly() + " ");
        // 最多展示四项资料
        if (countSpaces(infoText) < 4) {
            infoText = infoText + (StringUtils.isEmpty(callDetailsResponse.getTargetUserBase().getWeight()) ? ""
                    : callDetailsResponse.getTargetUserBase().getWeight() + " ");
        }
        if (countSpaces(infoText) < 4) {
            infoText = infoText + (StringUtils.isEmpty(callDetailsResponse.getTargetUserBase().getPurpose()) ? ""
                    : callDetailsResponse.getTargetUserBase().getPurpose() + " ");
        }
        if (countSpaces(infoText) < 4) {
            infoText = infoText + (!StringUtils.isEmpty(callDetailsResponse.getTargetUserBase().getEmotionalStatus())
                    ? callDetailsResponse.getTargetUserBase().getEmotionalStatus() + " " : "");
        }
        // A gender icon is attached only when the age suffix is present. Gender 1 gets one icon
        // and every other value gets the other. The bounds are enlarged by 2dp past the icon's
        // minimum size.
        if (infoText.contains("\u5c81")) {
            Drawable drawable;
            if (callDetailsResponse.getTargetUserBase().getGender() == 1) {
                drawable = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_man);
            } else {
                drawable = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_women);
            }
            int dp2px = ConvertUtils.dp2px(2.0F);
            drawable.setBounds(0, 0, drawable.getMinimumWidth() + dp2px, drawable.getMinimumHeight() + dp2px);
            binding.tvSponsorCity.setCompoundDrawables(drawable, null, null, null);
            binding.tvSponsorCity.setCompoundDrawablePadding(ConvertUtils.dp2px(1.0F));
        }
        binding.tvSponsorCity.setVisibility(View.VISIBLE);
        binding.tvSponsorCity.setText(infoText);
        getTipTextView().setText(callDetailsResponse.getRiskTip());
        // The free tag shows only while the answer button is visible, so only on the invited
        // layout, for a paying user with a coupon count above 0 and a diamond value that parses
        // above 0.
        if (callDetailsResponse.getVideoCouponNum() > 0 && binding.llDialing.getVisibility() == View.VISIBLE
                && callDetailsResponse.isPayUser() && !StringUtils.isEmpty(callDetailsResponse.getDiamond())
                && Double.parseDouble(callDetailsResponse.getDiamond()) > 0.0) {
            binding.freeTagIv.setVisibility(View.VISIBLE);
        }
        updateCallCostText(callDetailsResponse);
    }

    /**
     * On API 23 and later without overlay permission, the full layout sends the user to the
     * overlay settings, and the top or recovered layouts fall back to the in-app float. With the
     * permission, or below API 23, the system float service is bound.
     */
    public final void requestFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (!"param_layout_top".equals(layoutParam) && !"param_layout_recover_full".equals(layoutParam)) {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                } else {
                    showInAppFloat();
                }
            } else {
                showSmallWindow();
            }
        } else {
            showSmallWindow();
        }
    }

    /**
     * The bottom text is parsed with Html.fromHtml and an image getter. The top text and calling
     * text go through HtmlTextUtils so that inline images load into their target views.
     */
    public void updateCallCostText(CallDetailsResponse response) {
        binding.tvCharging.setText(Html.fromHtml(response.getDialingBottomText(),
                HtmlTextUtils.createImageGetter(binding.tvCharging, 2), null));
        CharSequence costText = HtmlTextUtils.fromHtmlWithImages(response.getDialingTopText(), binding.callCostTv, 1);
        binding.callCostTv.setText(costText);
        CharSequence freeTimeText = HtmlTextUtils.fromHtmlWithImages(response.getCallingText(), binding.tvFreeTimeDes, 1);
        binding.tvFreeTimeDes.setText(freeTimeText);
    }

    /**
     * Presenter-driven end. It hangs up if the call object exists, then closes the page.
     */
    @Override
    public void onCallEnd2() {
        AppLogger.info("isCalling===========");
        if (avCall != null) {
            avCall.hangup();
        }
        closePage();
    }

    /**
     * Can run twice for the same call, from onUserEnter and from onAnswered. Every step is a plain
     * setter except startTimer, which guards itself. Hang-up is rebound here to the confirmation
     * dialog, and the tip layout's top margin is set to the status bar height.
     */
    public void showConnectedUi() {
        binding.groupSponsor.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llMute.setVisibility(View.VISIBLE);
        binding.ivVideoSmall.setVisibility(View.VISIBLE);
        binding.llGiftFace.setVisibility(View.VISIBLE);
        binding.imgSpeaker.setVisibility(View.VISIBLE);
        getTipLayout().setVisibility(View.VISIBLE);
        getTipTextView().setSelected(true);
        binding.tvTime.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTipLayout().getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        getTipLayout().setLayoutParams(layoutParams);
        binding.groupInviting.setVisibility(View.VISIBLE);
        binding.clCallFree.setVisibility(View.VISIBLE);
        binding.tvCharging.setVisibility(View.GONE);
        binding.llMoney.setVisibility(View.GONE);
        binding.llHangup.setOnClickListener(this::onConnectedHangupClick);
        binding.ivHangup.setOnClickListener(this::onConnectedHangupClick);
        binding.ivVideoSmall.setOnClickListener(this::onSmallWindowClick);
        scheduleTipDismiss();
        startTimer();
        // The top-bar layout moves straight to the in-app float once the call connects.
        if ("param_layout_top".equals(layoutParam)) {
            showInAppFloat();
        }
    }

    /**
     * The content is chosen from callSeconds under 30, a non-paying user and a price above 0. The
     * cancel button ends the call and the confirm button keeps it. Back presses and outside taps
     * cannot dismiss the dialog.
     */
    public final void showHangupConfirmDialog() {
        BaseXpopup xpopup = new BaseXpopup(this);
        xpopup.setContent("\u76f8\u9047\u4e0d\u6613\uff0c\u786e\u8ba4\u4e0d\u7ee7\u7eed\u804a\u4e00\u4e0b\u5417\uff1f");
        if (callSeconds < 30 && !payUser && com.zy.gamlib.base.utils.CommonUtils.toDouble(price) > 0.0) {
            xpopup.setContent("\u901a\u8bdd\u65f6\u957f\u5c11\u4e8e30\u79d2\uff0c\u4e3b\u52a8\u6302\u65ad\u540e\u65e0\u5956\u52b1\uff0c\u518d\u804a\u4e00\u4f1a\u4fc3\u8fdb\u611f\u60c5\uff1f");
        } else {
            xpopup.setContent("\u76f8\u9047\u4e0d\u6613\uff0c\u786e\u8ba4\u4e0d\u7ee7\u7eed\u804a\u4e00\u4e0b\u5417\uff1f");
        }
        xpopup.setTitle("");
        xpopup.setCancelText("\u6b8b\u5fcd\u62d2\u7edd");
        xpopup.setConfirmText("\u518d\u804a\u4e00\u4f1a");
        xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void cancel() {
                // The 500 ms double-click guard stops a second tap from reporting and hanging up
                // twice. The report is built first, from the current room id and callSeconds.
                if (!DoubleClickUtils.isFastDoubleClickL(500L)) {
                    reportCallEnd("user_hangup");
                    avCall.hangup();
                    ToastUtil.toastShortMessage("\u901a\u8bdd\u5df2\u7ed3\u675f");
                    EventBus.getDefault().post(new EventMessage(162, 3));
                    closePage();
                }
            }

            @Override
            public void onConfirm() {
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black)
                .popupAnimation(PopupAnimation.TranslateFromBottom);
        Boolean dismissable = Boolean.FALSE;
        builder.dismissOnBackPressed(dismissable).dismissOnTouchOutside(dismissable).asCustom(xpopup).show();
    }

    /**
     * Publishes the elapsed time, the head image and call type 0 through CallConfig for the in-app
     * float, then moves the task to the back and posts the float event.
     */
    public final void showInAppFloat() {
        AppLogger.debug("fkTestFloat", "showInAppFloat");
        moveTaskToBack(true);
        CallConfig.callTime = callSeconds;
        CallConfig.callHeadUrl = headImgUrl;
        CallConfig.callType = 0;
        EventBus.getDefault().post(new EventMessage(162, 1));
    }

    /**
     * Caller layout while waiting: only hang-up and speaker are usable. Tapping either the hang-up
     * row or its icon sends an end request.
     */
    public void showSponsorUi() {
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.tvSponsorVoiceTag.setText("\u7b49\u5f85\u5bf9\u65b9\u63a5\u53d7\u9080\u8bf7...");
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llHangup.setOnClickListener(this::onCancelCallClick);
        binding.ivHangup.setOnClickListener(this::onHangupCallClick);
        binding.llGiftFace.setVisibility(View.GONE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llMute.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.imgSpeaker.setVisibility(View.VISIBLE);
        binding.clCallFree.setVisibility(View.GONE);
        binding.ivVideoSmall.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns early when no recharge service is routed. The three lambdas are the dialog's
     * actions: do nothing, open the safety center and open the gift shop.
     */
    public void showFreeTrialUsedDialog() {
        IRechargeService service = ARouter.getInstance().navigation(IRechargeService.class);
        if (service == null) {
            return;
        }
        service.showChargeExitDialog(this, "\u6e29\u99a8\u63d0\u793a",
                "\u514d\u8d39\u8bd5\u7528\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u53ef\u901a\u8fc7\u5145\u503c\u6216\u5b8c\u6210\u4efb\u52a1\u7ee7\u7eed\u4f7f\u7528",
                "", true, true, false, () -> noAction(), () -> openMineHostService(), () -> openChatRecharge());
    }

    /**
     * The guard stops a second tick chain from starting. `showConnectedUi` can run twice, from
     * `onUserEnter` and from `onAnswered`. Only `stopTimer` clears `timerTask`.
     */
    public final void startTimer() {
        if (timerTask != null) return;
        // The label starts at 0 and the first tick fires after one second. For example, the text
        // shows 00:00 and then 00:01.
        callSeconds = 0;
        binding.tvTime.setText(formatTime(0));
        if (timerTask == null) {
            timerTask = () -> onTimerTick();
        }
        timerHandler.postDelayed(timerTask, 1000L);
    }

    /**
     * An empty roomId in the response keeps the launch model's room. Otherwise the string is
     * parsed to int. The connected UI follows immediately, without waiting for onUserEnter.
     */
    @Override
    public void onAnswered(AnswerResponse response) {
        stopRinging();
        if (StringUtils.isEmpty(response.getRoomId())) {
            avCall.accept(response.getPrivateMapKey(), roomId, true, response.getSdkAppId(), response.getSinVal());
        } else {
            avCall.accept(response.getPrivateMapKey(), Integer.parseInt(response.getRoomId()), true,
                    response.getSdkAppId(), response.getSinVal());
        }
        showConnectedUi();
    }

    /**
     * Invitee layout: answer and decline are wired, and the speaker, small-window and timer views
     * are hidden.
     */
    public void showInvitedUi() {
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.VISIBLE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);
        binding.imgSpeaker.setVisibility(View.GONE);
        binding.ivVideoSmall.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.INVISIBLE);
        binding.llHangup.setOnClickListener(this::onDeclineClick);
        binding.ivHangup.setOnClickListener(this::onDeclineButtonClick);
        binding.llDialing.setOnClickListener(this::onDialingClick);
        binding.ivAnswer.setOnClickListener(this::onAnswerClick);
    }

    /**
     * Moves the task to the back and binds the float service with the peer id. serviceBound holds
     * the bind result so that onResume unbinds the service when the user returns.
     */
    public final void showSmallWindow() {
        AppLogger.debug("fkTestFloat", "smallWindow");
        moveTaskToBack(true);
        CallConfig.callTime = callSeconds;
        CallConfig.callHeadUrl = headImgUrl;
        CallConfig.callType = 0;
        Intent intent = new Intent(this, FloatVideoWindowService.class);
        intent.putExtra("userId", peerUserId);
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Creates the presenter only if none was injected, and attaches this view in either case.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new CallPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * The back key is swallowed, so the page can only be left through its buttons, call callbacks
     * or events.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Calls only the first invitee. initData reaches this only after checking that the list is
     * non-empty and its first entry is non-null.
     */
    public final void startCall() {
        UserModel model = inviteeUsers.get(0);
        avCall.call(model.userId, 1, true, model.roomId, model.privateMapKey);
    }

    /**
     * Quits the thread, then removes the pending tick while timerTask still holds it, then clears
     * the fields. Clearing timerTask first would leave the posted tick unremoved.
     */
    public final void stopTimer() {
        if (timerThread != null) {
            timerThread.quit();
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
        timerThread = null;
        timerTask = null;
        callSeconds = 0;
    }

    /**
     * A null report is skipped. A RuntimeException from the coordinator is logged and not
     * rethrown, so releaseCall continues its teardown.
     */
    public final void submitCallEnd(CallEndReport report) {
        if (report == null) {
            TUIKitLog.e(TAG, "skip empty audio call end request");
            return;
        }
        try {
            CallEndCoordinator.getInstance(getApplicationContext()).schedule(report);
        } catch (RuntimeException e) {
            TUIKitLog.e(TAG, "submit call end failed, roomId=" + report.getRoomId() + ", triggerSource="
                    + report.getTriggerSource() + ", error=" + e.getMessage());
        }
    }

    /**
     * The listener is added before startCall places an outgoing call, so that call's events reach
     * callListener.
     */
    public final void initData() {
        CallConfig.callType = 0;
        avCall = TRTCAVCallImpl.sharedInstance(this);
        avCall.addListener(callListener);
        // When the SDK asks for a server room id, the presenter requests one for this peer and
        // room, passing the SDK's state object through.
        avCall.setOnGetServerRoomIdCallBack(new TRTCAVCallImpl.OnGetServerRoomIdCallBack() {
            @Override
            public void getRoomId(TRTCAVCallImpl.OnGetServerRoomIdCallBackState state) {
                presenter.requestRoomId(TCAudioCallActivity.this, peerUserId, roomId, state);
            }
        });
        // Tick thread for the call timer. stopTimer quits it.
        timerThread = new HandlerThread("time-count-thread");
        timerThread.start();
        timerHandler = new Handler(timerThread.getLooper());
        Intent intent = getIntent();
        selfUser = ProfileManager.getInstance().getUserModel();
        // Incoming call. A missing caller model closes the page at once and skips the rest of the
        // setup.
        if (type == 1) {
            UserModel beingCall = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            beingCallUserModel = beingCall;
            if (beingCall == null) {
                closePage();
                ToastUtils.showShort("\u5bf9\u65b9\u5df2\u6302\u65ad");
                return;
            }
            roomId = beingCall.roomId;
            peerUserId = beingCall.userId;
            CallConfig.isToAnswer = true;
            showInvitedUi();
            ServiceLocator.getMineHostProvider().setBeingCalled(true);
            presenter.requestCallDetails(this, beingCallUserModel.userId, false, 0, roomId);
        } else {
            // Outgoing call. The first invitee supplies the room and peer id.
            IntentParams userModel = (IntentParams) intent.getSerializableExtra("user_model");
            if (userModel != null) {
                List<UserModel> userModels = userModel.mUserModels;
                inviteeUsers = userModels;
                // An empty list or a null first entry closes the page.
                if (userModels == null || userModels.isEmpty() || inviteeUsers.get(0) == null) {
                    closePage();
                    return;
                }
                CallConfig.isToAnswer = true;
                roomId = inviteeUsers.get(0).roomId;
                peerUserId = inviteeUsers.get(0).userId;
                for (UserModel model : inviteeUsers) {
                    inviteeMap.put(model.userId, model);
                }
                // The call is placed before the sponsor layout is shown and before the details
                // request.
                startCall();
                showSponsorUi();
                ServiceLocator.getMineHostProvider().setBeingCalled(false);
                presenter.requestCallDetails(this, inviteeUsers.get(0).userId, true, 0, roomId);
            }
        }
        // Runs after peerUserId is known. initGiftPlayView returns early if it is still empty.
        initGiftPlayView();
    }

    /**
     * Clears all notifications, keeps the screen on while the page is shown, and sets FLAG_SECURE
     * in non-debug builds so the call screen cannot be captured.
     */
    public final void initView() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        binding.groupGiftPlayView.setGroup(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Disables both answer controls while loading. After teardown the call is ignored.
     */
    @Override
    public void setLoading(boolean loading) {
        if (ended) {
            return;
        }
        binding.llDialing.setEnabled(!loading);
        binding.ivAnswer.setEnabled(!loading);
    }

    /**
     * Counts single spaces with a regex. For example, "a b c " gives 3.
     */
    public int countSpaces(String text) {
        Matcher matcher = Pattern.compile(" ").matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * Only C2C custom messages that are gift or interact-effect payloads, sent by the local user
     * or the current peer, reach the gift view, and only while gift effects are enabled.
     */
    public final void registerMsgListener() {
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                if (customData == null) {
                    return;
                }
                try {
                    String customStr = new String(customData);
                    if (TextUtils.isEmpty(customStr)) {
                        return;
                    }
                    if (TextUtils.isEmpty(sender.getUserID())) {
                        return;
                    }
                    if (!ServiceLocator.getMineHostProvider().isGiftEffectEnabled()) {
                        return;
                    }
                    AppLogger.warn("\u6536\u5230\u81ea\u5b9a\u4e49\u6d88\u606f===:" + customStr);
                    JSONObject jsonCustom = new JSONObject(customStr);
                    // customType 37 marks an interact effect. Any other message needs a non-empty
                    // giftId.
                    boolean isInteractEffect = jsonCustom.has("customType") && jsonCustom.getInt("customType") == 37;
                    boolean hasGift = jsonCustom.has("giftId") && !jsonCustom.getString("giftId").isEmpty();
                    if (!isInteractEffect && !hasGift) {
                        return;
                    }
                    // From and to fields are filled by direction: the local user's gift goes to
                    // the peer, and the peer's gift goes to the local user, shown under a fixed
                    // nickname.
                    if (sender.getUserID().equals(UserInfo.getInstance().getUserId())
                            || sender.getUserID().equals(peerUserId)) {
                        if (sender.getUserID().equals(UserInfo.getInstance().getUserId())) {
                            jsonCustom.put("headImgUrl", sender.getFaceUrl());
                            jsonCustom.put("nickName", sender.getNickName());
                            jsonCustom.put("toUserId", peerUserId);
                            jsonCustom.put("toUserNickName", peerNickName);
                        }
                        if (sender.getUserID().equals(peerUserId)) {
                            jsonCustom.put("headImgUrl", sender.getFaceUrl());
                            jsonCustom.put("nickName", sender.getNickName());
                            jsonCustom.put("toUserId", UserInfo.getInstance().getUserId());
                            jsonCustom.put("toUserNickName", "\u4f60");
                        }
                        FamilyGiftModel model = presenter.parseGiftModel(jsonCustom, sender.getUserID(), isInteractEffect);
                        if (isInteractEffect) {
                            model.setGiftType("GIFT_INTERACT_EFFECT");
                        }
                        binding.groupGiftPlayView.receiveGift(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * Channel group F shows the free-trial-used dialog. Other channels show a toast and open the
     * gift shop.
     */
    @Override
    public void moneyNotEnough() {
        if (ChannelHelper.isChannelGroupF()) {
            showFreeTrialUsedDialog();
        } else {
            ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "\u4e0d\u8db3");
            ServiceLocator.getMineHostProvider().openGiftShop(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }
    }

    /**
     * curRoomId is 0 when there is no call object. Both the SDK room and the launch room are
     * reported, together with callSeconds and endReason.
     */
    public final CallEndReport buildCallEndReport(String triggerSource) {
        int curRoomId = avCall == null ? 0 : avCall.getCurRoomID();
        return CallEndReport.create(UserInfo.getInstance().getUserId(), curRoomId, roomId, callSeconds, endReason,
                triggerSource, System.currentTimeMillis());
    }

    /**
     * The type defaults to 1. An incoming launch is ignored while the previous page's releaseCall
     * has left the waiting flag set. super.onCreate still runs before closePage, because an
     * Activity must call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        layoutParam = getIntent().getStringExtra("param_layout");
        TUIKitLog.i(TAG, "mCallType: " + type);
        AppInitializer.INSTANCE.init();
        if (type == 1 && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            TUIKitLog.w(TAG, "ignore activity launch");
            super.onCreate(savedInstanceState);
            closePage();
            return;
        }
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initControls();
        registerMsgListener();
        initGiftAnimations();
        EventBus.getDefault().register(this);
    }

    /**
     * Releases without stopCall. If onPause already released while finishing, the ended guard
     * makes this a no-op.
     */
    @Override
    public void onDestroy() {
        TUIKitLog.i(TAG, "onDestroy");
        releaseCall(false);
        super.onDestroy();
    }

    /**
     * Handled on the main thread with priority 2. Code 48 starts a countdown to the next whole
     * minute of call time. For example, callSeconds 75 gives 60 - 15 = 45 seconds, and callSeconds
     * 120 gives a full 60.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 25) {
            closePage();
        } else if (event.getCode() == 48) {
            getMoneyTipView().setVisibility(View.VISIBLE);
            getRechargeView().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    ServiceLocator.getMineHostProvider().openGiftShop(TCAudioCallActivity.this, "CHAT",
                            RechargeParameters.INSTANCE.consumeRequiredDiamond());
                }
            });
            // 距下一个整分钟剩余的秒数
            int remainSeconds = 60 - callSeconds % 60;
            TimerManager.getInstance().schedule("call_not_money", remainSeconds, new TimerManager.TimerListener() {
                @Override
                public void onExecution(String taskId, int elapsed) {
                    // Once fewer than 15 seconds remain, the fixed warning replaces the live
                    // count. Before that, the remaining seconds are shown highlighted.
                    if ("call_not_money".equals(taskId) && remainSeconds - elapsed < 15) {
                        getMoneyTimeView().setText("\u901a\u8bdd\u5373\u5c06\u4e2d\u65ad");
                    } else if ("call_not_money".equals(taskId)) {
                        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("\u901a\u8bdd\u5c06\u5728 "
                                + (remainSeconds - elapsed) + "\u79d2 \u540e\u65ad\u5f00", remainSeconds - elapsed + "\u79d2",
                                com.zy.pelsatec.feature.chat.R.color.call_money_tip, null);
                        getMoneyTimeView().setText(builder);
                    }
                }

                @Override
                public void onTimeEnd(String taskId) {
                }
            });
        } else if (event.getCode() == 1) {
            // Cancels the countdown, hides the tip and stores sp_is_pay in the SharedPreferences
            // file named after the current user id.
            TimerManager.getInstance().cancel("call_not_money");
            getMoneyTipView().setVisibility(View.GONE);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (event.getCode() == 170) {
            // Reports the end with the "external_hangup" source before hanging up, so the report
            // reads the call state first.
            reportCallEnd("external_hangup");
            avCall.hangup();
            ToastUtil.toastShortMessage("\u901a\u8bdd\u5df2\u7ed3\u675f");
            closePage();
        }
    }

    /**
     * Only the layout mode is updated. onResume then applies it when the page comes back.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.error("========", "onNewIntent");
        layoutParam = intent.getStringExtra("param_layout");
        AppLogger.debug("fkTestFloat", "onNewIntent layoutType=" + layoutParam);
    }

    /**
     * When the page is finishing, teardown runs here rather than waiting for onDestroy, and it
     * passes stopCall as true.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            TimerManager.getInstance().cancel("giftRemoveCall");
            TimerManager.getInstance().cancel("call_not_money");
            releaseCall(true);
        }
    }

    /**
     * Picks the full layout or the top-bar layout from layoutParam each time the page resumes.
     * Coming back also unbinds and stops the float service if it was bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        TUIKitLog.i(TAG, "onResume");
        AppLogger.debug("fkTestFloat", "onResume layoutType=" + layoutParam);
        if ("param_layout_top".equals(layoutParam)) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.clFullCall.setVisibility(View.GONE);
            binding.clTopCall.setVisibility(View.VISIBLE);
            updateTopCallTips();
        } else {
            ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
            binding.clFullCall.setVisibility(View.VISIBLE);
            binding.clTopCall.setVisibility(View.GONE);
        }
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
            stopService(new Intent(BaseApplication.getAppContext(), FloatVideoWindowService.class));
        }
    }

    /**
     * Shows the permission description, then requests the permissions. On denial, the names of the
     * denied permissions are passed to the denied dialog. On grant, only an incoming call
     * (beingCallUserModel set) sends the answer request, and it marks the call answered and posts
     * an event only if the presenter accepts.
     */
    public final void requestMicPermission() {
        PopupHelper popupHelper = PopupHelper.getInstance();
        String[] permissions = PermissionUtils2.audioPermission;
        popupHelper.showPermissionDesc(this, "\u9ea6\u514b\u98ce\u6743\u9650\u8bf4\u660e",
                "\u9700\u8981\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u4ee5\u4fdd\u8bc1\u60a8\u80fd\u6b63\u5e38\u4f7f\u7528\u8bed\u97f3\u901a\u8bdd\u529f\u80fd\u3002",
                permissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDenied(List<String> deniedList) {
                String names = " ";
                for (String permission : deniedList) {
                    if (permission.equals("android.permission.RECORD_AUDIO")) {
                        names = names + "\u9ea6\u514b\u98ce";
                    }
                }
                ServiceLocator.getMineHostProvider().showPermissionDeniedDialog(TCAudioCallActivity.this, names);
            }

            @Override
            public void onGranted() {
                if (beingCallUserModel != null) {
                    if (presenter.requestAnswer(TCAudioCallActivity.this, peerUserId, roomId, 0)) {
                        markAnswered();
                        EventBus.getDefault().post(new EventMessage(97));
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onGrantedPart(List<String> grantedList) {
            }
        }, permissions);
    }

    /**
     * Runs at most once because ended is set here. The report is built before stopTimer, which
     * resets callSeconds to 0. For example, a 95-second call is reported as 95 and not 0.
     */
    public final void releaseCall(boolean stopCall) {
        if (ended) {
            return;
        }
        if (binding != null) {
            binding.banner.destroy();
        }
        CallEndReport report = avCall == null ? null : buildCallEndReport("activity_destroy");
        TRTCAVCallImpl.isCallViewDestory = true;
        stopTimer();
        ended = true;
        binding.groupGiftPlayView.stopAndClearAnimations();
        ThreadUtils.cancel(dismissTask);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        stopRinging();
        // An unanswered outgoing call only stops audio and leaves the room, with no report. A
        // connected call submits its report, then hangs up.
        if (CallConfig.isToAnswer && type == 2 && avCall != null) {
            AppLogger.info("\u672a\u63a5\u542c\u7ed3\u675f\u8fdb\u7a0b\uff0c\u8bed\u97f3\u4e3b\u52a8\u6302\u65ad");
            avCall.getTRTCCloud().stopLocalAudio();
            avCall.getTRTCCloud().exitRoom();
        } else if (CallConfig.isCalling && avCall != null) {
            AppLogger.info("\u901a\u8bdd\u4e2d\u7ed3\u675f\u8fdb\u7a0b\uff0c\u8bed\u97f3\u4e3b\u52a8\u6302\u65ad");
            submitCallEnd(report);
            avCall.hangup();
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).clearCurRoomRemoteUserSet();
        EventBus.getDefault().unregister(this);
        TRTCAVCallImpl callImpl = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BaseApplication.getAppContext());
        // The shared call is stopped only when releasing from onPause and the call was not
        // cancelled. CallConfig.reSet runs afterwards, because these branches read its flags.
        if (stopCall && !CallConfig.isCancelCall) {
            callImpl.stopCall();
        }
        CallConfig.reSet();
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        if (avCall != null) {
            avCall.removeListener(callListener);
        }
        // Removes the same listener instance registered in registerMsgListener, then drops the
        // reference.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        msgListener = null;
    }

    /**
     * Returns if the dialog is already showing. The dismiss listener clears giftDialog, so the
     * next tap builds a fresh dialog.
     */
    public final void showGiftDialog() {
        DialogFragment dialog = giftDialog;
        if (dialog != null && dialog.getDialog() != null && giftDialog.getDialog().isShowing()) {
            return;
        }
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "\u793c\u7269");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "\u7279\u6743");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "\u80cc\u5305");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSend(GiftListBean bean, int count) {
                // A send whose total diamonds reach 5200 shows the caution tip. For example, 1314
                // × 4 = 5256 shows it, and 1300 × 4 = 5200 also does.
                if (bean.getDiamond() * count >= 5200) {
                    getTipLayout().setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("\u60a8\u5f53\u524d\u6709\u8d60\u9001\u5927\u989d\u793c\u7269\uff0c\u5b98\u65b9\u63d0\u9192\u60a8\u7406\u6027\u6d88\u8d39\uff0c\u8c28\u614e\u4ea4\u53cb",
                            com.tencent.qcloud.tim.uikit.R.color.read_dot_bg, null, "\u7406\u6027\u6d88\u8d39",
                            "\u8c28\u614e\u4ea4\u53cb");
                    getTipTextView().setText(builder);
                    scheduleTipDismiss();
                }
            }

            @Override
            public void onBackpackGiftSend(GiftListBean bean, int count) {
            }

            @Override
            public void onBackpackGiftClick(GiftListBean bean, int count) {
            }
        });
        giftDialog.setDismissListener(new GiftAndBackpackDialog.DismissListener() {
            @Override
            public void onAvatarClick(String tab) {
            }

            @Override
            public void dismiss() {
                giftDialog = null;
            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        DialogFragment fragment = giftDialog;
        if (fragment == null) {
            return;
        }
        fragment.show(getSupportFragmentManager(), "gift");
    }

    /**
     * Chat type 1 with the peer id and an empty name, used as the gift dialog's target.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(peerUserId);
        info.setChatName("");
        return info;
    }

    /**
     * Cancels any earlier task so that only the most recent tip schedules the hide, 30 seconds
     * later.
     */
    public final void scheduleTipDismiss() {
        ThreadUtils.cancel(dismissTask);
        dismissTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                getTipLayout().setVisibility(View.GONE);
            }
        };
        ThreadUtils.executeBySingleWithDelay(dismissTask, 30L, TimeUnit.SECONDS);
    }

    public final void initGiftAnimations() {
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_out);
    }

    /**
     * The peer id serves as the gift view's group id. Each gift that needs an animation is
     * downloaded, and giftListener receives it.
     */
    public final void initGiftPlayView() {
        if (TextUtils.isEmpty(peerUserId)) {
            return;
        }
        binding.groupGiftPlayView.setGroupId(peerUserId);
        binding.groupGiftPlayView.setDownloadListener(new Function2<FamilyGiftModel, String, Unit>() {
            @Override
            public Unit invoke(FamilyGiftModel model, String groupId) {
                AnimPlayerManager.getInstance().downloadGiftAnim(model.getAnimationUrl(), model.getMd5Key(), giftListener, model);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Needs avCall, so it must run after initData. The icons start in the default off state for
     * both mute and hands-free.
     */
    public final void initControls() {
        binding.llGiftFace.setOnClickListener(this::onGiftClick);
        binding.llMute.setOnClickListener(this::onMuteClick); // 开麦/闭麦
        avCall.setHandsFree(handsFree);
        binding.imgSpeaker.setOnClickListener(this::onSpeakerClick); // 扬声器
        binding.imgMute.setActivated(muted);
        binding.imgSpeaker.setActivated(handsFree);
    }

    /**
     * The top-bar text and answer button depend only on the call direction.
     */
    public final void updateTopCallTips() {
        if (type == 1) {
            binding.tvCallTips.setText("\u5bf9\u65b9\u6b63\u5728\u547c\u53eb\u4f60...");
            binding.ivAnswer.setVisibility(View.VISIBLE);
        } else {
            binding.tvCallTips.setText("\u7b49\u5f85\u5bf9\u65b9\u63a5\u53d7\u9080\u8bf7...");
            binding.ivAnswer.setVisibility(View.GONE);
        }
    }

    private void onSmallWindowClick(View view) {
        requestFloatWindow();
    }

    private void onConnectedHangupClick(View view) {
        showHangupConfirmDialog();
    }

    /**
     * No-op action for the free-trial dialog's first button.
     */
    public static Unit noAction() {
        return Unit.INSTANCE;
    }

    private void refreshTimeText() {
        binding.tvTime.setText(formatTime(callSeconds));
    }

    @Override
    public void onCallStart() {
    }

    /**
     * Only finishes the task. The actual teardown happens in onPause or onDestroy through
     * releaseCall.
     */
    public final void closePage() {
        finishAndRemoveTask();
    }

    @Override
    public void showCallResult(CallDetailsResponse response) {
    }

    @Override
    public List<CallDetailsResponse.CallCheckRule> getCheckRules() {
        return null;
    }

    @Override
    public void showDialog(String first, String second) {
    }

    @Override
    public Map<String, String> buildSignParams(Map<String, String> params) {
        return null;
    }

    public final TextView getRechargeView() {
        return binding.includeMoney.tvRecharge;
    }

    public final TextView getMoneyTimeView() {
        return binding.includeMoney.tvTime;
    }

    public final View getMoneyTipView() {
        return binding.includeMoney.clMoneyTip;
    }

    @Override
    public void updateUserInfo(String first, String second) {
    }

    @Override
    public int getCallType() {
        return 0;
    }

    @Override
    public int getRemainingSeconds() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.chat.R.layout.activity_call_voice;
    }

    /**
     * Builds the report from the current state and hands it to the end coordinator.
     */
    public final void reportCallEnd(String triggerSource) {
        submitCallEnd(buildCallEndReport(triggerSource));
    }

    public final TextView getTipTextView() {
        return binding.includeTip.tvTip;
    }

    @Override
    public void onCallTimeout() {
        closePage();
    }

    public final View getTipLayout() {
        return binding.includeTip.llTip;
    }

    public final void stopRinging() {
        ServiceLocator.getMineHostProvider().stopRing();
    }

    @Override
    public CallDetailsResponse.CallCheckConfig getCallConfig() {
        return null;
    }

    public final void markAnswered() {
        com.zy.pelsatec.family.Router.INSTANCE.isTalkLiveRoomFinish();
    }

    @Override
    public ITRTCAVCall getAvCall() {
        return null;
    }

    /**
     * Minutes are not wrapped into hours. For example, 125 gives 02:05 and 3725 gives 62:05.
     */
    public final String formatTime(int totalSeconds) {
        return String.format("\u901a\u8bdd\u65f6\u957f %02d:%02d", Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60));
    }
}
