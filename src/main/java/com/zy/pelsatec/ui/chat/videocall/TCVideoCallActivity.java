/*
 * Runs a one-to-one video call page in three modes set by the "type" extra: 1 rings an incoming
 * call, 2 places an outgoing call, and 3 opens an already-matched call straight into the connected
 * state. The shared ITRTCAVCall instance carries signalling and media, and its listener callbacks
 * drive the page, while CallPresenter makes the network requests and answers through the
 * VideoCallView methods here. Remote video is picked from camera signals and stream reports, then
 * rendered with timed retries until a first frame arrives. Teardown sits in releaseCallResources,
 * guarded by isDestroyed, which runs from onPause when finishing or else from onDestroy.
 */
package com.zy.pelsatec.ui.chat.videocall;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.nama.data.BeautyParams;
import com.faceunity.nama.dialog.BeautyDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.showlive.ui.view.SlideDirection;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.VideoTopicAdapter;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zy.pelsatec.feature.api.IRechargeService;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityCallVideoBinding;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.AudioVolumeHelper;
import com.zy.pelsatec.helper.CallAlertHelper;
import com.zy.pelsatec.model.responseBean.AnswerResponse;
import com.zy.pelsatec.model.responseBean.CallDetailsResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.ResourceBean;
import com.zy.pelsatec.model.responseBean.UserCoverVideo;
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
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.PushRomChecker;
import com.zy.gamlib.base.view.BaseXpopup;

import app.adapter.ImageAdapter;

import app.video.AnimPlayerManager;

import app.state.AppInfoHolder;

import moment.DynamicBannerItem;

import app.digest.BeautyManager;


import bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.callback.GroupCallback;

import app.channel.ChannelHelper;

import event.EventMessage;

import app.digest.FaceBeautyUtils;

import eg.AppInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import logging.AppLogger;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.recharge.RechargeParameters;

import router.Router;

import service.ServiceLocator;
import service.ServiceLocator2;

import com.youth.banner.transformer.AlphaPageTransformer;

import app.videocall.CallPresenter;
import app.videocall.VideoCallView;

import voice.bridge.VoiceChatManager;

/**
 * Opened through the route path or one of the three static starters below. onCreate reads the
 * integer "type" extra, defaulting to 1, and that value selects which layout initData builds and
 * which listener branches apply later (for example onCallingTimeout and onNoResp toast only for
 * certain types).
 */
@Route(path = "/chat/videoCall")
public class TCVideoCallActivity extends BaseActivity<ActivityCallVideoBinding, CallPresenter> implements VideoCallView {

    // 视频通话时使用的rtc对象
    public static TRTCCloud sharedTrtcCloud;

    public static final String TAG = "TCVideoCallActivity";

    // 远端首帧超时后的重试间隔
    public static final long[] RETRY_DELAYS_MS = new long[]{1500L, 3000L, 5000L, 8000L};

    /**
     * Filled from the call details response and handed to the presenter through getCallConfig, so
     * it stays null until showCallDetails has run.
     */
    public CallDetailsResponse.CallCheckConfig     callCheckConfig;
    public TRTCVideoLayout                         localLayout;
    public V2TIMSimpleMsgListener                  simpleMsgListener;
    public V2TIMAdvancedMsgListener                advancedMsgListener;
    public FloatVideoWindowService.FloatWindowBinder floatService;
    public UserCoverVideo                          userCoverVideo;
    /**
     * Pending delayed task that strips the self-recorded-video label from the tip text; it is
     * cancelled before each reschedule and again during release so that at most one is queued.
     */
    public ThreadUtils.ThreadTask<Object>          clearTipTask;
    public BaseXpopup                              popupView; // 挂断弹框
    public TranslateAnimation                      mHideAnimation;
    public TranslateAnimation                      mShowAnimation;
    public GiftAndBackpackDialog                   giftDialog;
    public BaseXpopup                              warningPopup;    //警告
    public boolean                                 hasPermission;
    public boolean                                 serviceBound;
    /**
     * True while a picture-check cover is shown over the remote view. While it is set,
     * ensureRemoteLayout, refreshRemoteVideoState, subscribeRemoteVideo and the retry path all
     * return early, until hideCallYellow clears it.
     */
    public boolean                                 isVideoCovered;
    /**
     * Free video seconds from the server; showCallResult reveals the card and free-time views only
     * when it is above zero.
     */
    public int                                     videoTime;
    public BeautyParams                                    beautyParams;
    public boolean                                 isMirrored;
    public String                                  callTip;
    /**
     * Set to true by refreshRemoteVideoState once the remote face is shown; the in-call camera
     * toggle in onVideoOffClick does nothing until then.
     */
    public boolean                                 isRemoteFaceShown; // 远端是否显示了画面
    public boolean                                 shouldRefreshRemote;
    public BeautyManager                           beautyManager;
    public BeautyDialog                            beautyDialog;
    /**
     * Id of the user whose layout last got a click listener; onMessageEvent replaces it only when
     * it is already non-null and differs from the new id.
     */
    public String                                  focusedUserId;  /*当前大画面展示的userId*/
    public String                                  diamondPrice;
    public boolean                                 isPayUser;
    /**
     * Latest stream availability reported for the remote user. Rendering is started only while
     * this is true, and a false report stops the remote view.
     */
    public boolean                                 isRemoteVideoAvailable;
    /**
     * Becomes true on the first stream report and stays so. After that, refreshRemoteVideoState
     * trusts isRemoteVideoAvailable instead of the isFaceOpen signal, and retryRemoteRender stops
     * compensating.
     */
    public boolean                                 hasRemoteVideoState;
    /**
     * Set from custom camera commands (true when the peer reports the camera closed) and cleared
     * when a stream becomes available; it forces the placeholder even if a stream exists.
     */
    public boolean                                 isFaceHidden;
    /**
     * Remote user currently rendered; getRenderUserId falls back to peerUserId while this is
     * empty, so an empty id passed to updateRenderUserId never clears it.
     */
    public String                                  renderUserId;
    /**
     * User whose first remote frame has arrived; retryRemoteSubscribe stops once this matches the
     * render user. It is cleared whenever rendering must be proven again (stream turned on or off,
     * resume from the float window, cover lifted).
     */
    public String                                  firstFrameUserId;
    /**
     * Main-thread handler shared by the delayed-refresh posts and the retry task; release removes
     * every callback on it and drops it.
     */
    public Handler                                 handler2;
    public int                                     callDurationSeconds;  // 通话秒数
    /**
     * Pending subscribe retry and how many retries have run so far; retryCount indexes
     * RETRY_DELAYS_MS and is reset to 0 whenever rendering starts over.
     */
    public Runnable                                retryTask;
    public int                                     retryCount;
    /**
     * The one-second tick runnable; startCallTimer uses its non-null state to ignore repeat starts
     * when onCallConnected runs more than once.
     */
    public Runnable                                timerTask;
    public boolean                                 isCameraOpened;
    /**
     * Handler on the background "time-count-thread", so the duration tick is counted off the main
     * thread and only the text update is posted back.
     */
    public Handler                                 timerHandler;
    public HandlerThread                           timerThread;
    public VideoTopicAdapter                       topicAdapter;
    public UserModel                               selfUserModel;
    /**
     * Two-minute close timer for an expired topic, created once and reused on later starts.
     */
    public CountDownTimerHelper                    mCountDownTimer;
    public List<CallDetailsResponse.CallCheckRule> callCheckRules;
    public UserModel                               beingCallUser;
    /**
     * First polling interval from call details, returned to the presenter through getCallType.
     */
    public int                                     firstInterval;
    /**
     * Set when the server close command arrives, just before hangup, so the resulting onCallEnd
     * does not finish the page; the close dialog finishes it instead.
     */
    public boolean                                 isCallEndedByServer;
    public int                                     callType;
    /**
     * Room id from the launching UserModel. Wherever callManager.getCurRoomID() returns 0, this
     * value is used instead, e.g. current id 0 and roomId 8801 sends "8801".
     */
    public int                                     roomId;
    /**
     * Epoch milliseconds set to now plus two minutes once both sides have answered the topic; the
     * topic countdown compares it with the expiry time to decide when to collapse.
     */
    public long                                    topicExpireTime;
    public String                                  peerUserId;
    public String                                  peerNickName;
    /**
     * Source value from call details; callType 2 with source 5 makes every busy check end the
     * page, and source 2 triggers event 65 on certain timeouts and rejects.
     */
    public int                                     callSource;
    public ITRTCAVCall                             callManager;
    /**
     * Normalised remote-leave reason from onCallEnd(int), copied into every end report built
     * afterwards.
     */
    public int                                     callEndReason = 0;
    /**
     * Participants by id; getOrCreateRemoteLayout adds a placeholder model to both collections
     * when an unknown remote id shows up.
     */
    public List<UserModel>                         userList = new ArrayList<>();
    public Map<String, UserModel>                  userModelMap = new HashMap<>();            /*用来存储参与主播的信息，userId to userModel*/
    public boolean                                 isFrontCamera = true;
    public boolean                                 isVideoOn = true;    // 是否开启摄像头
    /**
     * Guards teardown so releaseCallResources runs once, and makes later callbacks (gift playback,
     * retries, first frame) skip their work.
     */
    public boolean                                 isDestroyed = false;

    /**
     * Receives finished gift animation loads and queues each gift at the front of the play view.
     * The state is checked once before posting and again on the main thread, because the page may
     * finish in between.
     */
    public final GroupCallback<FamilyGiftModel> familyGiftCallback = new GroupCallback<FamilyGiftModel>() {

        private void dispatchGift(FamilyGiftModel data) {
            if (!isDestroyed && !isFinishing()) {
                binding.groupGiftPlayView.addToFirst(data);
            }
        }

        @Override
        public void onSuccess(FamilyGiftModel data) {
            if (!isDestroyed && !isFinishing()) {
                runOnUiThread(() -> dispatchGift(data));
            }
        }

        @Override
        public void onGroupChanged(FamilyGiftModel data, String groupId) {
        }
    };

    /**
     * Remote face flag from signalling (enter, accept, answer, custom command).
     * refreshRemoteVideoState uses it only until the first stream report arrives.
     */
    public boolean             isFaceOpen = true;
    /*存储一些扩展信息*/
    public Map<String, String> extraParams = new HashMap<>();

    /**
     * Callbacks from the call instance. Several of them may arrive off the main thread, which is
     * why the UI work in enter, accept, video-available and custom-command handling is posted
     * through runOnUiThread.
     */
    public TRTCAVCallListener callListener = new TRTCAVCallListener() {

        // Applies a peer camera command: it updates the remote state as a "custom" signal, and, if
        // a float window is bound and no cover is active, switches it between live video and the
        // placeholder.
        private void applyVideoState(boolean open) {
            onRemoteVideoSignal(peerUserId, open, "custom");
            if (floatService != null && !isVideoCovered) {
                if (open) {
                    floatService.showVideo();
                } else {
                    floatService.showPlaceholder(false);
                }
            }
        }

        // Switches the page to the in-call layout first, then applies the face flag, so the remote
        // layout exists before its state is refreshed.
        private void onUserEnterUi(String uid) {
            onCallConnected();
            onRemoteVideoSignal(uid, isFaceOpen, "enter");
        }

        // Feeds the stream report into the render state and restarts picture polling whenever
        // video becomes available without a cover.
        private void onUserVideoAvailableUi(String uid, boolean isVideoAvailable) {
            onRemoteStreamState(uid, isVideoAvailable, "trtc");
            if (isVideoAvailable && !isVideoCovered && callManager != null) {
                presenter.startYellowPolling(TCVideoCallActivity.this, peerUserId);
            }
        }

        // Finishes the page unless a server close is being handled, in which case the close
        // dialog's callback finishes it.
        @Override
        public void onCallEnd() {
            TUIKitLog.i(TAG, "onCallEnd===通话结束");
            if (!isCallEndedByServer) {
                finishActivity();
            }
        }

        // A male user reports the cancel to the end coordinator before the page finishes; the
        // toast and finish run even when no caller model was set.
        @Override
        public void onCallingCancel() {
            if (beingCallUser != null) {
                TUIKitLog.i(TAG, beingCallUser.userName + getString(com.tencent.qcloud.tim.uikit.R.string.cancle_calling));
                if (UserInfo.getInstance().isMan()) {
                    submitCallEndForSource("calling_cancel");
                }
            }
            ToastUtil.toastShortMessage("对方已取消了通话");
            finishActivity();
        }

        // The busy check can end the page on its own and return early. Otherwise type 1 toasts "no
        // answer for long", and for a non-male callee with source 2 event 65 is posted before
        // finishing.
        @Override
        public void onCallingTimeout() {
            if (checkPeerBusy()) {
                return;
            }
            if (beingCallUser != null) {
                TUIKitLog.i(TAG, beingCallUser.userName + getString(com.tencent.qcloud.tim.uikit.R.string.call_time_out));
            }
            if (callType == 1) {
                ToastUtil.toastShortMessage("长时间未接听，通话取消");
            }
            if (callType == 1 && !UserInfo.getInstance().isMan() && callSource == 2) {
                EventDispatcher.getDefault().post(new EventMessage(65));
            }
            finishActivity();
        }

        // Room-entry codes each show a matching toast and finish the page, with the peer-left code
        // also hanging up first. Camera, microphone and speaker code groups only show a blocking
        // notice that cannot be dismissed by tapping outside or pressing back. Any other code is
        // only logged.
        @Override
        public void onError(int errCode, String errMsg) {
            AppLogger.logTag(TAG, "关闭==============发送错误[" + errCode + "]:" + errMsg);
            warningPopup = new BaseXpopup(TCVideoCallActivity.this);
            boolean showPopupView = false;
            if (errCode == -3318) {
                if (callManager != null) {
                    callManager.hangup();
                }
                ToastUtils.showShort("对方已退出房间");
                finishActivity();
            } else if (errCode == -3301) {
                ToastUtils.showShort("进入房间失败");
                finishActivity();
            } else if (errCode == -3317) {
                ToastUtils.showShort("进房参数 sdkAppId 错误");
                finishActivity();
            } else if (errCode == -3319) {
                ToastUtils.showShort("进房参数 userID 不正确");
                finishActivity();
            } else if (errCode == -3320) {
                ToastUtils.showShort("进房参数 userSig 不正确");
                finishActivity();
            } else if (errCode == -3308) {
                ToastUtils.showShort("进房参数 userSig 不正确");
                finishActivity();
            } else if (errCode == -1301 || errCode == -1303 || errCode == -1314 || errCode == -1316) {
                warningPopup.setContent("请检查您的摄像头是否被占用，如画面未恢复正常可尝试重启手机解决");
                showPopupView = true;
            } else if (errCode == -1302 || errCode == -1319 || errCode == -1317) {
                warningPopup.setContent("请检查您的麦克风是否被占用，如音频未恢复正常可尝试重启手机解决");
                showPopupView = true;
            } else if (errCode == -1321) {
                warningPopup.setContent("请检查您的扬声器是否被占用，可尝试重启设备解决");
                showPopupView = true;
            }
            if (showPopupView) {
                warningPopup.setTitle("温馨提示");
                warningPopup.setConfirmText("确定");
                new XPopup.Builder(TCVideoCallActivity.this).navigationBarColor(com.zy.gamlib.R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom)
                        .dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(warningPopup).show();
            }
        }

        @Override
        public void onLineBusy(String userId) {
            if (checkPeerBusy()) {
                return;
            }
            ToastUtil.toastShortMessage("对方忙碌中,请稍后再试");
        }

        // Only quality value 6 shows the weak-network banner, naming self or peer. Each report
        // reschedules the five-second "net_bad" tag that hides it again.
        @Override
        public void onNetWorkCalBack(boolean isSelf, int quality) {
            if (quality == 6) {
                if (isSelf) {
                    binding.tvNetwork.setText("您当前网络不佳");
                } else {
                    binding.tvNetwork.setText("对方当前网络不佳");
                }
                binding.tvNetwork.setVisibility(View.VISIBLE);
                TimerManager.getInstance().schedule("net_bad", 5, new TimerManager.TimerListener() {
                    @Override
                    public void onTimeEnd(String tag) {
                        if (tag.equals("net_bad")) {
                            binding.tvNetwork.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onExecution(String tag, int count) {
                    }
                });
            }
        }

        // Ends the page if the peer is busy; otherwise an outgoing call only toasts that the
        // callee may be away from the phone, and the page stays open.
        @Override
        public void onNoResp(String userId) {
            if (checkPeerBusy()) {
                return;
            }
            if (callType == 2) {
                ToastUtil.toastShortMessage("呼叫超时，对方可能不在手机旁边");
            }
        }

        // Command 3 marks a server close: when a call exists it reports the end, hangs up and
        // shows the closing dialog, whose callback finishes the page. Command 1 carries the peer
        // camera state (customType 1 on, 0 off, anything else ignored). Command 4 hands the
        // message to the presenter for the violation popup.
        @Override
        public void onRecvCustomCmdMsg(int cmdId, TipCustomMessage message) {
            AppLogger.log("==============cmdID==" + cmdId + "==customType==" + message.getCustomType());
            if (cmdId == 3) {
                if (callManager != null) {
                    isCallEndedByServer = true;
                    submitCallEndForSource("server_close");
                    callManager.hangup();
                }
                ServiceLocator2.getMineHostService().showCallClosedDialog(TCVideoCallActivity.this,
                        message.getContent(), () -> finishActivity());
            } else if (cmdId == 1) {
                int customType = message.getCustomType();
                if (customType == 0 || customType == 1) {
                    boolean open = customType == 1;
                    runOnUiThread(() -> applyVideoState(open));
                }
            } else if (cmdId == 4) {
                presenter.showViolationPopup(TCVideoCallActivity.this, message);
            }
        }

        @Override
        public void onReject(String uid) {
            if (checkPeerBusy()) {
                return;
            }
            ToastUtil.toastShortMessage("对方拒绝通话");
            finishActivity();
        }

        // When the local camera is off before entering, command 1 with state 0 is sent on entry so
        // the peer's custom-command handler shows the placeholder.
        @Override
        public void onSelfEnter() {
            if (!isVideoOn) {
                // 同步本端摄像头关闭状态
                AppLogger.log("同步状态===" + sharedTrtcCloud
                        .sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(0), true, true));
            }
        }

        // Only outgoing calls use acceptance as the peer's initial face signal.
        @Override
        public void onUserAccept(boolean accept, String uid) {
            AppLogger.logTag(TAG, "onUserAccept===" + accept + "==" + uid);
            if (callType == 2) {
                runOnUiThread(() -> onRemoteVideoSignal(peerUserId, accept, "accept"));
            }
        }

        // Stops ringing, boosts volume, starts polling, and marks the global call flags as
        // connected before the UI switches. A camera turned off while ringing is closed again
        // here. The heartbeat uses the current room id or, when that is 0, the intent roomId.
        @Override
        public void onUserEnter(String uid) {
            AppLogger.logTag(TAG, "onUserEnter===" + uid);
            notifyPeerBusyConnected();
            stopCallNotifications();
            AudioVolumeHelper.getInstance(TCVideoCallActivity.this).boostVolume();
            presenter.startYellowPolling(TCVideoCallActivity.this, peerUserId);
            CallConfig.isCalling = true;
            CallConfig.isToAnswer = false;
            runOnUiThread(() -> onUserEnterUi(uid));
            ToastUtil.toastShortMessage("通话已接通");
            if (!isVideoOn) {
                callManager.closeCamera();
            }
            presenter.startHeartbeat(TCVideoCallActivity.this,
                    (callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() : roomId) + "");
        }

        // Type 3 opens already connected, so its report is delayed 300 ms through an empty
        // background task before the UI update; the other types update right away.
        @Override
        public void onUserVideoAvailable(String uid, boolean isVideoAvailable) {
            AppLogger.logTag(TAG, "onUserVideoAvailable===" + uid + "==视频==" + isVideoAvailable);
            Runnable uiTask = () -> onUserVideoAvailableUi(uid, isVideoAvailable);
            if (callType == 3) {
                ThreadUtils.executeWithDelay(new ThreadUtils.ThreadTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        runOnUiThread(uiTask);
                    }
                }, 300L, TimeUnit.MILLISECONDS);
            } else {
                runOnUiThread(uiTask);
            }
        }

        // Each listed warning code sets its own notice text and shows the same blocking popup;
        // unlisted codes show nothing.
        @Override
        public void onWarning(int errCode, String errMsg) {
            warningPopup = new BaseXpopup(TCVideoCallActivity.this);
            boolean showPopupView = true;
            if (errCode == 1111) {
                warningPopup.setContent("检测到没有可用的摄像头设备");
            } else if (errCode == 1112) {
                warningPopup.setContent("检测到未授权当前应用使用摄像头，请开启应用摄像头权限");
            } else if (errCode == 2109 || errCode == 2110) {
                warningPopup.setContent("检测到视频画面异常，可尝试重启设备解决");
            } else if (errCode == 1202) {
                warningPopup.setContent("检测到没有可用的扬声器设备，可尝试重启设备解决");
            } else if (errCode == 1203) {
                warningPopup.setContent("检测到未授权当前应用使用麦克风，请开启应用麦克风权限");
            } else if (errCode == 1205) {
                warningPopup.setContent("检测到音频播放设备不可用，请检查后台程序是否占用音频播放设备");
            } else if (errCode == 1207) {
                warningPopup.setContent("检测到蓝牙设备连接失败，请检查其他应用通过设置通话音量占用音频通道");
            } else {
                showPopupView = false;
            }
            if (showPopupView) {
                warningPopup.setTitle("温馨提示");
                warningPopup.setConfirmText("确定");
                new XPopup.Builder(TCVideoCallActivity.this).navigationBarColor(com.zy.gamlib.R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom)
                        .dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(warningPopup).show();
            }
        }

        // Stores the normalised reason before delegating, so any end report built during teardown
        // carries it.
        @Override
        public void onCallEnd(int endReason) {
            callEndReason = CallEndReport.normalizeRemoteLeaveReason(endReason);
            onCallEnd();
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onInvited(int chsSessionId, String sender, List<String> userIdList, boolean isFromGroup, int callType, boolean isFromOffline) {
            AppLogger.logTag(TAG, "roomId==============" + chsSessionId);
        }

        @Override
        public void onUserAudioAvailable(String uid, boolean isAudioAvailable) {
            AppLogger.logTag(TAG, "onUserAudioAvailable===" + uid + "===" + isAudioAvailable);
        }

        @Override
        public void onUserLeave(String uid) {
            AppLogger.logTag(TAG, "onUserLeave===" + uid);
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> userVolumes) {
        }
    };

    /**
     * Lets the call layer ask for a server room id; the presenter answers through the given state
     * object. Release clears this link before the field is nulled.
     */
    public TRTCAVCallImpl.OnGetServerRoomIdCallBack roomIdCallBack = new TRTCAVCallImpl.OnGetServerRoomIdCallBack() {
        @Override
        public void getRoomId(TRTCAVCallImpl.OnGetServerRoomIdCallBackState state) {
            presenter.requestRoomId(TCVideoCallActivity.this, peerUserId, roomId, state);
        }
    };

    /**
     * Keeps the float-window binder while bound; onResume clears the field again when the page
     * comes back.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            floatService = (FloatVideoWindowService.FloatWindowBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            floatService = null;
        }
    };

    /**
     * Topic answer text keyed by user id, filled from topic messages and read by
     * refreshTopicStatus.
     */
    public Map<String, String> answerMap = new HashMap<>();

    /**
     * Shows the permission explanation, then requests camera and microphone. A grant answers the
     * call only when the presenter accepts the request; the actual accept happens later in
     * onAnswered. A permanent denial opens a dialog naming the denied permissions.
     */
    private void requestCameraAndMicPermission() {
        String[] permissions = PermissionUtils2.cameraAudioPermissions;
        PopupHelper.getInstance().showPermissionDesc(this, "相机，麦克风权限说明", "需要开启相机和麦克风权限，以保证您能正常使用视频通话功能。", permissions);

        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> deniedPermissions) {
                // The names are joined with spaces and then with "、": a denial of both camera and
                // microphone builds " 相机 麦克风 ", trims to "相机 麦克风", and becomes "相机、麦克风".
                String permission = " ";
                for (String s : deniedPermissions) {
                    if (s.equals(Manifest.permission.CAMERA)) {
                        permission = permission + "相机 ";
                    }
                    if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                        permission = permission + "麦克风 ";
                    }
                }
                String trimmed = permission.trim();
                String names = trimmed.contains(" ") ? trimmed.replaceAll(" ", "、") : trimmed;
                ServiceLocator2.getMineHostService().showPermissionDeniedDialog(TCVideoCallActivity.this, names);
            }

            @Override
            public void onGranted() {
                if (beingCallUser != null) {
                    // requestAnswer returning true closes the talk live room and posts event 97; a
                    // false return leaves the ringing page as it is.
                    if (presenter.requestAnswer(TCVideoCallActivity.this, peerUserId, roomId, 1)) {
                        com.zy.pelsatec.family.Router.INSTANCE.isTalkLiveRoomFinish();
                        EventDispatcher.getDefault().post(new EventMessage(97));
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        }, permissions);
    }

    // 静态方法启动主叫页面
    public static void startCallSomeone(Context context, List<UserModel> list) {
        // Starts an outgoing call (type 2) from any context, hence the new-task flag. The waiting
        // flag is cleared first because release sets it, and only type 1 launches check it.
        TUIKitLog.i(TAG, "startCallSomeone");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, TCVideoCallActivity.class);
        starter.putExtra("type", 2);
        starter.putExtra("user_model", new IntentParams(list));
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    // 静态方法直接启动被叫页面
    public static void startBeingCall(Context context, UserModel sponsorUserModel, List<UserModel> userModelListBeCalling) {
        // Starts the incoming ring (type 1). The host service is prepared first, and
        // reorder-to-front brings an existing page of this class forward instead of stacking a
        // second one.
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.prepareIncomingCall();
        }
        TUIKitLog.i(TAG, "startBeingCall");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, TCVideoCallActivity.class);
        starter.putExtra("type", 1);
        starter.putExtra("beingcall_user_model", sponsorUserModel);
        starter.putExtra("other_inviting_user_model", new IntentParams(userModelListBeCalling));
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(starter);
    }

    // 静态方法直接启动被叫页面，直接进入通话
    public static void startVideoCallFromInvite(Context context, UserModel sponsorUserModel) {
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        // Starts type 3, which opens the call as already connected, so no ring layout is built for
        // it.
        Intent starter = new Intent(context, TCVideoCallActivity.class);
        starter.putExtra("type", 3);
        starter.putExtra("beingcall_user_model", sponsorUserModel);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Creates the presenter if none exists and attaches this view before any request can report
     * back.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new CallPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * The back key is swallowed, so the page can be left only through the hangup, reject or
     * float-window controls.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Applies AutoSize density on the main thread for a 375-wide design before resources are
     * returned; off-thread calls get resources without adaptation.
     */
    @Override
    public Resources getResources() {
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
            AutoSizeCompat.autoConvertDensity((super.getResources()), 375.0F, true);
        }
        return super.getResources();
    }

    /**
     * An incoming launch that arrives while the previous call page is still tearing down (release
     * sets the waiting flag) is dropped. super.onCreate still runs before finishing, because the
     * activity must complete creation. The later steps rely on this order: views exist before
     * initData fills them, and listeners are registered last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        callType = getIntent().getIntExtra("type", 1);

        AppInitializer.INSTANCE.init();

        TUIKitLog.i(TAG, "mCallType: " + callType);
        if (callType == 1 && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            AppLogger.logTag(TAG, "ignore activity launch");
            super.onCreate(savedInstanceState);
            finishActivity();
            return;
        }
        super.onCreate(savedInstanceState);
        // 初始化View
        initView();
        // 初始化数据
        initData();
        // 绑定点击事件
        bindClickListeners();
        // 注册消息
        registerMessageListeners();
        loadGiftAnimations();
    }

    /**
     * Gift and camera-switch clicks are attached here because these buttons work the same in every
     * mode.
     */
    public final void bindClickListeners() {
        binding.llGiftFace.setOnClickListener(this::onGiftClick);
        binding.imgCamera.setOnClickListener(this::onSwitchCameraClick);
    }

    /**
     * Ignored while a gift animation plays or on a quick double tap; it also restarts the
     * auto-clear timer.
     */
    private void onGiftClick(View v) {
        if (!binding.svgaPlayer.isAnimating() && !DoubleClickUtils.isFastDoubleClick()) {
            showGiftDialog();
            resetClearViewTimer();
        }
    }

    /**
     * Flips the front/back flag even with no call instance, so later camera opens in
     * toggleLocalVideo use the chosen side.
     */
    private void onSwitchCameraClick(View v) {
        if (!DoubleClickUtils.isFastDoubleClick()) {
            isFrontCamera = !isFrontCamera;
            if (callManager != null) {
                callManager.switchCamera(isFrontCamera);
            }
            resetClearViewTimer();
        }
    }

    /**
     * Two IM listeners: the simple one turns custom C2C data into gift playback, and the advanced
     * one passes topic messages from either party to handleInteractiveTopicMessage. Both are
     * removed in release.
     */
    public final void registerMessageListeners() {
        // 注册自定义消息
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo userInfo, byte[] customData) {
                // Messages are dropped when the data is empty, the sender id is empty, or gift
                // effects are switched off in the host service.
                if (customData == null) {
                    return;
                }
                try {
                    String json = new String(customData);
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    if (TextUtils.isEmpty(userInfo.getUserID())) {
                        return;
                    }
                    if (!ServiceLocator2.getMineHostService().isGiftEffectEnabled()) {
                        return;
                    }
                    AppLogger.error("收到自定义消息===:" + json);
                    JSONObject jsonObject = new JSONObject(json);

                    // 互动特效消息
                    boolean isInteractiveEffect = jsonObject.has("customType") && jsonObject.getInt("customType") == 37;

                    // 礼物消息
                    boolean isGift = jsonObject.has("giftId") && !jsonObject.getString("giftId").isEmpty();

                    // Only interactive effects (customType 37) or messages with a non-empty giftId
                    // go on; any parse failure lands in the catch and is only printed.
                    if (!isInteractiveEffect && !isGift) {
                        return;
                    }
                    String uid = userInfo.getUserID();
                    // Sender and receiver fields are filled in for display: a message from self is
                    // addressed to the peer by name, and one from the peer is addressed to self as
                    // "你". Messages from anyone else are not played.
                    if (uid.equals(UserInfo.getInstance().getUserId()) || uid.equals(peerUserId)) {
                        if (uid.equals(UserInfo.getInstance().getUserId())) {
                            jsonObject.put("headImgUrl", userInfo.getFaceUrl());
                            jsonObject.put("nickName", userInfo.getNickName());
                            jsonObject.put("toUserId", peerUserId);
                            jsonObject.put("toUserNickName", peerNickName);
                        }
                        if (uid.equals(peerUserId)) {
                            jsonObject.put("headImgUrl", userInfo.getFaceUrl());
                            jsonObject.put("nickName", userInfo.getNickName());
                            jsonObject.put("toUserId", UserInfo.getInstance().getUserId());
                            jsonObject.put("toUserNickName", "你");
                        }

                        FamilyGiftModel giftModel = presenter.parseGiftModel(jsonObject, uid, isInteractiveEffect);

                        if (isInteractiveEffect) {
                            giftModel.setGiftType("GIFT_INTERACT_EFFECT");
                        }

                        binding.groupGiftPlayView.receiveGift(giftModel);
                    }
                    if (jsonObject.has("stickerKey")) {
                        jsonObject.getString("stickerKey");
                    }
                    if (jsonObject.has("senderToast")) {
                        jsonObject.getString("senderToast");
                    }
                    if (jsonObject.has("durationMs")) {
                        jsonObject.getLong("durationMs");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

        //监听互动话题
        advancedMsgListener = new V2TIMAdvancedMsgListener() {

            // Both the new and the modified callback accept messages sent only by the peer or
            // self; anything else is ignored.
            @Override
            public void onRecvMessageModified(V2TIMMessage message) {
                super.onRecvMessageModified(message);
                if (message.getSender().equals(peerUserId) || message.getSender().equals(UserInfo.getInstance().getUserId())) {
                    handleInteractiveTopicMessage(message);
                }
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                if (message.getSender().equals(peerUserId) || message.getSender().equals(UserInfo.getInstance().getUserId())) {
                    handleInteractiveTopicMessage(message);
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    /**
     * Clears pending notifications, keeps the screen on, blocks screenshots when the ROM check
     * disallows them, applies the transparent status bar, and wires the topic list.
     */
    public final void initView() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            try {
                mNotificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.groupGiftPlayView.setGroup(true);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 禁止截屏录屏
        if (!PushRomChecker.isScreenshotAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        //沉浸式处理
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // Only camera permission is checked here; it decides whether a callee's camera opens
        // before answering and whether a female callee sees the banner.
        hasPermission = PermissionUtils2.hasAllPermissions(this, PermissionUtils2.cameraPermission);
        //互动话题
        topicAdapter = new VideoTopicAdapter(R.layout.item_video_topic);
        binding.rcvTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(this::onTopicItemClick);
        applyGradientText(binding.tvInteractiveTopicsTitle);
        binding.ivInteractiveTopic.setOnClickListener(this::onTopicShowClick);
        binding.ivInteractiveTopicsClose.setOnClickListener(this::onTopicHideClick);
    }

    /**
     * A topic option is sent as a text message only while the user has not answered and the topic
     * has not expired.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!topicAdapter.isAnswer() && !topicAdapter.isExpired()) {
            presenter.sendTextMessage(this, peerUserId, topicAdapter.getItem(position).getContent());
        }
    }

    /**
     * Showing and hiding the topic panel both do nothing while the list is empty.
     */
    private void onTopicShowClick(View v) {
        if (!topicAdapter.getData().isEmpty()) {
            binding.groupInteractiveTopic.setVisibility(View.VISIBLE);
            binding.ivInteractiveTopic.setVisibility(View.GONE);
        }
    }

    private void onTopicHideClick(View v) {
        if (!topicAdapter.getData().isEmpty()) {
            binding.groupInteractiveTopic.setVisibility(View.GONE);
            binding.ivInteractiveTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the call listener and first-frame hook before any room work, and starts the
     * delayed render compensation and the timer thread. The type-specific block then reads the
     * launch model, sets roomId and peerUserId, builds the layout and requests call details.
     */
    public final void initData() {
        CallConfig.callType = 1;
        userModelMap.clear();
        callManager = TRTCAVCallImpl.sharedInstance(this);
        callManager.addListener(callListener);
        TRTCAVCallImpl.setRemoteFirstFrameListener(uid -> runOnUiThread(() -> onRemoteFirstFrame(uid)));
        scheduleDelayedRefresh();
        callManager.setOnGetServerRoomIdCallBack(roomIdCallBack);
        callManager.setGSensorMode();

        timerThread = new HandlerThread("time-count-thread");
        timerThread.start();
        timerHandler = new Handler(timerThread.getLooper());
        binding.trtcLayoutManager.hideAllAudioVolumeProgressBar();

        Intent intent = getIntent();
        selfUserModel = ProfileManager.getInstance().getUserModel();
        selfUserModel.userId = UserInfo.getInstance().getUserId();
        // Incoming ring: a missing caller model finishes at once. The camera flag comes from the
        // caller's model, and the beauty setup in initTrtcCloud runs after the layout exists.
        if (callType == 1) {
            //被动视频通话
            UserModel user = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            beingCallUser = user;
            if (user == null) {
                finishActivity();
                ToastUtils.showShort("对方已挂断");
                return;
            }
            CallConfig.isToAnswer = true;

            roomId = user.roomId;
            peerUserId = user.userId;
            isVideoOn = user.faceOpen;

            setupCalleeLayout();

            presenter.requestCallDetails(this, peerUserId, false, 1, roomId);
            initTrtcCloud();
            ServiceLocator2.getMineHostService().setCallIncoming(true);

        } else if (callType == 2) {
            //主叫视频通话
            IntentParams callParams = (IntentParams) intent.getSerializableExtra("user_model");
            // Outgoing call: the first model is the callee whose room id and key are used; a null
            // or empty list finishes the page.
            if (callParams != null) {
                CallConfig.isToAnswer = true;
                userList = callParams.mUserModels;
                if (userList == null || userList.size() == 0) {
                    finishActivity();
                    return;
                }
                UserModel firstUser = userList.get(0);
                roomId = firstUser.roomId;
                peerUserId = firstUser.userId;
                for (UserModel model : userList) {
                    userModelMap.put(model.userId, model);
                }

                // The call is placed before the layout is built, so the camera opens on a layout
                // created after signalling starts.
                callManager.call(firstUser.userId, 2, true, firstUser.roomId, firstUser.privateMapKey);

                setupCallerLayout();

                presenter.requestCallDetails(this, peerUserId, true, 1, roomId);
                initTrtcCloud();
                CallAlertHelper.getInstance().playCallRing(false);

                ServiceLocator2.getMineHostService().setCallIncoming(false);
                // setupCallerLayout opens the camera with isVideoOn still true, so one toggle
                // switches it off and sends the camera-off command when the callee's model has the
                // face closed.
                if (!firstUser.faceOpen) {
                    toggleLocalVideo();
                }
            }
        } else if (callType == 3) {
            //被动视频通话，直接接通
            UserModel user = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            // Direct-connect launch: without a model the page finishes; otherwise it connects at
            // once, boosts volume, starts polling and posts event 60.
            beingCallUser = user;
            if (user == null) {
                finishActivity();
                ToastUtils.showShort("对方已挂断");
                return;
            }
            roomId = user.roomId;
            peerUserId = user.userId;
            isVideoOn = user.faceOpen;
            initTrtcCloud();
            presenter.requestCallDetails(this, peerUserId, true, 1, roomId);
            binding.trtcLayoutManager.setMySelfUserId(selfUserModel.userId);
            localLayout = allocLayout(selfUserModel);
            if (localLayout == null) {
                return;
            }
            AppLogger.log(TAG + "==" + roomId + "==" + peerUserId + "==" + isVideoOn);
            localLayout.setVideoAvailable(false);
            // Without camera permission, neither the camera nor the face-closed hint is shown, and
            // no match toast appears.
            if (hasPermission) {
                if (isVideoOn) {
                    AppLogger.log("摄像头开启");
                    binding.tvVideoOpen.setText("关闭摄像头");
                    localLayout.setVideoAvailable(true);
                    callManager.openCamera(true, localLayout.getVideoView());
                } else {
                    binding.ivYellow.setVisibility(View.VISIBLE);
                    binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_face_close);
                    binding.tvYellowish.setVisibility(View.VISIBLE);
                    binding.tvYellowish.setText("您不露脸视频");
                }
                ToastUtil.toastShortMessage("视频匹配成功");
            }
            onCallConnected();
            CallConfig.isCalling = true;
            CallConfig.isToAnswer = false;
            AudioVolumeHelper.getInstance(this).boostVolume();
            stopCallNotifications();
            presenter.startYellowPolling(this, peerUserId);
            EventDispatcher.getDefault().post(new EventMessage(60));
        }

        //视频礼物动效
        setupGiftPlayView();
    }

    /**
     * Stores the shared TRTC instance used for custom commands. For non-male users with beauty
     * available, custom capture is disabled and the beauty processor is installed only if the
     * permission check passes.
     */
    public void initTrtcCloud() {
        sharedTrtcCloud = TRTCCloud.sharedInstance(this);
        if (!UserInfo.getInstance().isMan() && BeautyUtils.isHasBeauty()) {
            sharedTrtcCloud.enableCustomVideoCapture(false);
            BeautyManager.getInstance().checkPermissions(getApplicationContext(), canBeauty -> initBeautyProcessor(canBeauty));
        }
    }

    /**
     * Installs a texture-frame hook that runs each local frame through the beauty manager. Params
     * are loaded and the manager prepared when the GL context is created.
     */
    private void initBeautyProcessor(boolean canBeauty) {
        if (!canBeauty) {
            return;
        }
        beautyManager = BeautyManager.getInstance();
        beautyParams = new BeautyParams(0);
        TRTCCloud cloud = sharedTrtcCloud;
        if (cloud != null) {
            cloud.setLocalVideoProcessListener(
                    TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, new TRTCCloudListener.TRTCVideoFrameListener() {
                        @Override
                        public void onGLContextCreated() {
                            if (beautyManager != null) {
                                beautyParams.load();
                                beautyManager.prepare(null);
                            }
                        }

                        @Override
                        public void onGLContextDestory() {
                            LogUtils.eTag(TAG, "onGLContextDestory");
                            beautyManager.release();
                        }

                        // Every frame is processed as front-facing and the processed texture id is
                        // written into dest; returning 0 hands the frame on.
                        @Override
                        public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame src, TRTCCloudDef.TRTCVideoFrame dest) {
                            beautyManager.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                            dest.texture.textureId = beautyManager.processTexture(src.texture.textureId, src.width, src.height);
                            return 0;
                        }
                    });
        }
    }

    /**
     * Loads the gift enter and exit animations once per page creation.
     */
    public final void loadGiftAnimations() {
        //礼物动画
        mShowAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_in);
        mHideAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_out);
    }

    /**
     * The gradient spans text size times character count: a 16 px title of 4 characters runs
     * pink-to-orange across 64 px, and CLAMP keeps the end colour beyond that.
     */
    public final void applyGradientText(TextView label) {
        LinearGradient gradient = new LinearGradient(
                0.0F, 0.0F,
                label.getPaint().getTextSize() * label.getText().length(),
                0.0F,
                Color.parseColor("#F54490"),
                Color.parseColor("#FFA662"),
                Shader.TileMode.CLAMP
        );
        label.getPaint().setShader(gradient);
        label.invalidate();
    }

    /**
     * Gift playback is keyed to the peer id; without it nothing is set up. Each gift asks the
     * animation manager to fetch its file by URL and md5, with results coming back through
     * familyGiftCallback.
     */
    public final void setupGiftPlayView() {
        if (TextUtils.isEmpty(peerUserId)) {
            return;
        }
        binding.groupGiftPlayView.setGroupId(peerUserId);
        binding.groupGiftPlayView.setDownloadListener((familyGiftModel, modelId) -> {
            AnimPlayerManager.getInstance().load(familyGiftModel.getAnimationUrl(), familyGiftModel.getMd5Key(), familyGiftCallback, familyGiftModel);
            return Unit.INSTANCE;
        });
    }

    /**
     * Outgoing layout: the camera opens at once and hangup is the only call control. Male users
     * get the camera toggle; others get beauty when available, else neither.
     */
    public void setupCallerLayout() {
        binding.trtcLayoutManager.setMySelfUserId(selfUserModel.userId);
        TRTCVideoLayout layout = allocLayout(selfUserModel);
        localLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true);
        callManager.openCamera(true, localLayout.getVideoView());
        binding.llHangup.setOnClickListener(this::onCallerHangupClick);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llFaceOff.setVisibility(View.GONE);
        binding.llGiftFace.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);
        binding.imgCamera.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);

        if (UserInfo.getInstance().isMan()) {
            binding.llVideoOff.setVisibility(View.VISIBLE);
            binding.llBeauty.setVisibility(View.GONE);
        } else {
            if (BeautyUtils.isHasBeauty()) {
                binding.llVideoOff.setVisibility(View.GONE);
                binding.llBeauty.setVisibility(View.VISIBLE);
            } else {
                binding.llVideoOff.setVisibility(View.GONE);
                binding.llBeauty.setVisibility(View.GONE);
            }
        }

        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.tvSponsorVideoTag.setText("等待对方接听...");
        binding.groupInviting.setVisibility(View.GONE);
        binding.llVideoOff.setOnClickListener(this::onVideoToggleClick);
        binding.llBeauty.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showBeautyDialog();
            }
        });
    }

    /**
     * The toggle needs a call instance. Before the call connects, the new face state is also sent
     * to the server.
     */
    private void onVideoToggleClick(View v) {
        if (callManager != null) {
            toggleLocalVideo();
        }
        if (!CallConfig.isCalling) {
            presenter.sendOpenFaceStatus(this, isVideoOn);
        }
    }

    /**
     * Returns true only when no self layout exists, in which case nothing changes. Otherwise the
     * flag flips, the camera opens or closes, and command 1 with state 0 or 1 tells the peer, then
     * false is returned. The layout's switch-icon state decides whether the face-closed mark sits
     * in the layout or the full-screen hint shows.
     */
    public final boolean toggleLocalVideo() {
        TRTCCloud trtcCloud = callManager.getTRTCCloud();
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(selfUserModel.userId);
        if (layout == null) {
            return true;
        }
        if (isVideoOn) {
            isVideoOn = false;
            binding.tvVideoOpen.setText("摄像头已关");
            binding.imgVideoOff.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_img_zentetec_video_close);

            if (layout.isSwitchIconVisibility()) {
                binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_face_close);
                binding.tvYellowish.setText("您不露脸视频");
                binding.tvYellowish.setVisibility(View.GONE);
                binding.ivYellow.setVisibility(View.GONE);
                layout.hideTip(false);
                layout.showFaceClose(true);
                layout.setVideoAvailable(false);
                AppLogger.log("==============4444444444");
            } else {
                binding.ivYellow.setVisibility(View.VISIBLE);
                binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_face_close);
                binding.tvYellowish.setVisibility(View.VISIBLE);
                binding.tvYellowish.setText("您不露脸视频");
                layout.hideTip(true);
                layout.showFaceClose(false);
                layout.setVideoAvailable(false);
                AppLogger.log("==============5555555555");
            }
            callManager.closeCamera();
            // 同步状态
            trtcCloud.sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(0), true, true);
        } else {
            isVideoOn = true;
            binding.tvVideoOpen.setText("摄像头已开");
            binding.imgVideoOff.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_img_zentetec_video_open);
            binding.tvYellowish.setVisibility(View.GONE);
            binding.ivYellow.setVisibility(View.GONE);
            layout.hideTip(true);
            layout.showFaceClose(false);
            layout.setVideoAvailable(true);
            callManager.openCamera(isFrontCamera, localLayout.getVideoView());
            // 同步状态
            trtcCloud.sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(1), true, true);
            AppLogger.log("==============6666666666");
        }
        return false;
    }

    /**
     * Hangs up only when the presenter accepts the end request; a false return leaves the call
     * running.
     */
    private void onCallerHangupClick(View v) {
        if (!isDestroyed && callManager != null) {
            boolean success = presenter.requestCallEnd(this,
                    (callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() : roomId) + "", peerUserId, 1, 0);
            if (success) {
                callManager.hangup();
            }
        }
    }

    /**
     * Moves the page from ringing to in-call. It may run more than once (enter, answer, direct
     * connect); the timer start guards itself. It drops the self-recorded label, moves the tip
     * below the status bar, releases the cover video and banner, rebinds the controls, starts the
     * timer and the render compensation, and sets up tap-to-clear.
     */
    public void onCallConnected() {
        if (callManager != null) {
            callManager.setHandsFree(true);
        }
        if (beautyDialog != null) {
            beautyDialog.dismiss();
        }
        String tip = binding.tvTip.getText().toString().replace("用户自录视频，非实时画面", "");
        binding.tvTip.setText(tip);
        // Posted so the height is measured after the tip text changes.
        binding.tvTip.post(this::shrinkTipHeight);
        binding.groupSponsor.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.VISIBLE);
        binding.llGiftFace.setVisibility(View.VISIBLE);
        binding.tvCharging.setVisibility(View.GONE);
        binding.llMoney.setVisibility(View.GONE);
        binding.videoPlayer.setVisibility(View.GONE);
        binding.videoPlayer.releasePlayer();
        binding.banner.destroy();
        binding.clCallFree.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getTipLayout().getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        getTipLayout().setLayoutParams(params);
        scheduleTipClear();

        binding.imgCamera.setVisibility(View.VISIBLE);

        if (UserInfo.getInstance().isMan()) {
            binding.llVideoOff.setVisibility(View.VISIBLE);

            // A male user who joined with the camera off gets the face-closed state on the self
            // layout instead of the full-screen hint.
            if (!isVideoOn) {
                binding.tvYellowish.setVisibility(View.GONE);
                binding.ivYellow.setVisibility(View.GONE);
                binding.tvVideoOpen.setText("摄像头已关");
                binding.imgVideoOff.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_img_zentetec_video_close);
                TRTCVideoLayout selfLayout = binding.trtcLayoutManager.findCloudViewView(selfUserModel.userId);
                if (selfLayout != null) {
                    selfLayout.hideTip(false);
                    selfLayout.showFaceClose(true);
                    selfLayout.setVideoAvailable(false);
                }
            }
        }
        binding.llFaceOff.setVisibility(View.GONE);
        binding.llBeauty.setVisibility(View.GONE);

        // The buttons get in-call handlers here, replacing the reject and answer listeners set
        // during ringing.
        binding.llHangup.setOnClickListener(this::onHangupClick);
        binding.ivVideoSmall.setOnClickListener(this::onVideoSmallClick);
        binding.llVideoOff.setOnClickListener(this::onVideoOffClick);

        startCallTimer();

        retryRemoteRender("calling");

        // 点击svga播放区域切换清屏
        binding.svgaPlayer.setOnTouchListener(this::onSvgaTouch);
        resetClearViewTimer();

        setupClearViews();
    }

    /**
     * The first tick is posted one second after the reset, so the display starts at 00:00. Ticks
     * run on the timer thread and post only the text to the UI.
     */
    public final void startCallTimer() {
        if (timerTask != null) {
            return;
        }
        callDurationSeconds = 0;
        binding.tvTime.setText(formatCallDuration(0));
        if (timerTask == null) {
            timerTask = this::onCallTick;
        }
        timerHandler.postDelayed(timerTask, 1000L);
    }

    /**
     * Reposts itself every second until stopCallTimer removes it.
     */
    private void onCallTick() {
        callDurationSeconds++;
        if (binding.tvTime != null) {
            runOnUiThread(() -> binding.tvTime.setText(formatCallDuration(callDurationSeconds)));
        }
        timerHandler.postDelayed(timerTask, 1000L);
    }

    /**
     * Minutes and seconds come from integer division: 125 s gives "通话时长 02:05", and 6000 s gives
     * "100:00", since the width is only a minimum.
     */
    public final String formatCallDuration(int seconds) {
        return String.format("通话时长 %02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Quits the timer thread and clears the tick and the count; buildCallEndRecord reads the
     * count, so end records must be built before this runs.
     */
    public final void stopCallTimer() {
        if (timerThread != null) {
            timerThread.quit();
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
        timerThread = null;
        timerTask = null;
        callDurationSeconds = 0;
    }

    /**
     * Reapplies the price texts and shows the free-card views only when free seconds remain.
     */
    @Override
    public void showCallResult(CallDetailsResponse response) {
        videoTime = response.getVideoTime();
        applyCallDetails(response);
        binding.llMoney.setVisibility(View.GONE);
        binding.tvCharging.setVisibility(View.GONE);
        if (videoTime > 0) {
            binding.ivCard.setVisibility(View.VISIBLE);
            binding.tvCardNumShow.setVisibility(View.VISIBLE);
            binding.tvFreeTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the answer buttons while a request is running; ignored after teardown.
     */
    @Override
    public void setLoading(boolean loading) {
        if (isDestroyed) {
            return;
        }
        binding.llDialing.setEnabled(!loading);
        binding.llFaceOff.setEnabled(!loading);
    }

    @Override
    public void setCameraEnabled(boolean enable) {
        if (isDestroyed) {
            return;
        }
        binding.llHangup.setEnabled(!enable);
    }

    /**
     * Stores the price string that the hangup warning parses and renders the three HTML texts with
     * inline images.
     */
    public void applyCallDetails(CallDetailsResponse response) {
        diamondPrice = response.getDiamond();

        binding.tvCharging.setText(Html.fromHtml(response.getDialingBottomText(), HtmlTextUtils.createImageGetter(binding.tvCharging, 2), null));
        binding.callCostTv.setText(HtmlTextUtils.fromHtmlWithImages(response.getDialingTopText(), binding.callCostTv, 1));
        binding.tvFreeTimeDes.setText(HtmlTextUtils.fromHtmlWithImages(response.getCallingText(), binding.tvFreeTimeDes, 1));
    }

    /**
     * Presenter-driven end: hangs up when a call exists, then finishes.
     */
    @Override
    public void onCallEnd2() {
        AppLogger.log("isCalling===========");
        if (callManager != null) {
            callManager.hangup();
        }
        finishActivity();
    }

    /**
     * Stores the details used later (source, check config and rules, interval, payment state) and,
     * for a known target, fills the caller card and background. Extra sign params are rebuilt only
     * when a target exists.
     */
    @Override
    public void showCallDetails(CallDetailsResponse response) {
        if (response != null && response.getTargetUserBase() != null) {
            extraParams = presenter.buildUserParams(extraParams, "" + roomId, response);
        }
        callSource = response.getSource();
        callCheckConfig = response.getCallCheckConfig();
        firstInterval = response.getFirstInterval();
        isPayUser = response.isPayUser();
        List<ResourceBean> albumList = response.getAlbumList();
        videoTime = response.getVideoTime();
        if (response.getTargetUserBase() != null) {
            peerNickName = response.getTargetUserBase().getNickName();
            String lastCity = response.getTargetUserBase().getLastCity();
            String age = response.getTargetUserBase().getAge();
            response.getTargetUserBase().getJob();
            response.getTargetUserBase().getDeclaration();

            String headImgUrl = response.getTargetUserBase().getHeadImgUrl();
            GlideEngine.loadCircleImage(binding.imgSponsorAvatar, headImgUrl);
            binding.tvSponsorUserName.setText(peerNickName);

            // Age is shown only when non-empty and not "0", with a gender icon (1 selects the man
            // icon). Age "25" and city "Shanghai" give "25岁 Shanghai"; with no city it stays "25岁
            // ".
            String strAgeCity = "";
            Drawable drawable = null;
            if (!TextUtils.isEmpty(age) && !age.equals("0")) {
                strAgeCity = age + "岁 ";
                if (response.getTargetUserBase().getGender() == 1) {
                    drawable = ContextCompat.getDrawable(this, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_detail_man);
                } else {
                    drawable = ContextCompat.getDrawable(this, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_detail_women);
                }
            }
            if (!TextUtils.isEmpty(lastCity)) {
                strAgeCity += lastCity;
            }

            if (!TextUtils.isEmpty(strAgeCity)) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvSponsorCity.setCompoundDrawables(drawable, null, null, null);
                    binding.tvSponsorCity.setCompoundDrawablePadding(ConvertUtils.dp2px(1.0F));
                }
                binding.tvSponsorCity.setVisibility(View.VISIBLE);
                binding.tvSponsorCity.setText(strAgeCity);
            } else {
                binding.tvSponsorCity.setVisibility(View.GONE);
            }

            userCoverVideo = response.getTargetUserBase().getUserCoverVideo();

            // Male users outside type 3 see the looping muted cover video when one exists.
            // Otherwise the image banner is used for those users and for female users lacking
            // camera permission.
            if (userCoverVideo != null && UserInfo.getInstance().isMan() && callType != 3) {
                //播放封面视频
                binding.banner.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.videoPlayer.setCanClickStop(false);
                binding.videoPlayer.prepareVideoMuted(userCoverVideo.getVideoUrl(), true, "");
                binding.videoPlayer.setCoverImage(userCoverVideo.getCoverUrl(), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_loading);
                binding.videoPlayer.setIfCurrentIsFullscreen(false);
                binding.videoPlayer.setLooping(true);
                binding.videoPlayer.setIsRadius(false);
                binding.videoPlayer.replay();

            } else if (UserInfo.getInstance().isMan() && callType != 3 || (!UserInfo.getInstance().isMan() && !hasPermission)) {
                //图片轮播
                binding.banner.setVisibility(View.VISIBLE);
                binding.videoPlayer.setVisibility(View.GONE);
                List<DynamicBannerItem> data = new ArrayList<>();
                // Album photos fill the banner for incoming calls or male users. With no album,
                // the head image is used unless it is the fixed default avatar address.
                if (albumList != null && albumList.size() > 0) {
                    for (ResourceBean resourceBean : albumList) {
                        data.add(new DynamicBannerItem(resourceBean.getResourceUrl()));
                    }
                    if (callType == 1 || UserInfo.getInstance().isMan()) {
                        binding.banner.setAdapter(new ImageAdapter(data));
                    }
                } else if (!headImgUrl.equals("https://assets.example/common/default_head_img_male.png")) {
                    // 没有相册时才用头像
                    if (callType == 1 || callType == 2 && UserInfo.getInstance().isMan()) {
                        data.add(new DynamicBannerItem(headImgUrl));
                        binding.banner.setAdapter(new ImageAdapter(data));
                    }
                }
                binding.banner.setPageTransformer(new AlphaPageTransformer());
                binding.banner.getViewPager2().setOffscreenPageLimit(5);
                binding.banner.setIndicator(binding.guideIndicator, false);
                binding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"));
                binding.banner.addBannerLifecycleObserver(this);
            }
        }

        //显示后台配置的风控提示
        getRiskTipView().setText(response.getRiskTip());

        // The free tag needs coupons, a visible answer button, a paying user, and a price string
        // that parses above 0.
        if (response.getVideoCouponNum() > 0 && binding.llDialing.getVisibility() == View.VISIBLE && response.isPayUser()
                && !StringUtils.isEmpty(response.getDiamond()) && Double.parseDouble(response.getDiamond()) > 0.0) {
            binding.freeTagIv.setVisibility(View.VISIBLE);
        }
        callTip = response.getCallTip();
        // Direct-connect calls never show the self-recorded label, so it is stripped from the tip.
        if (callType == 3) {
            binding.tvTip.setText(callTip.replace("用户自录视频，非实时画面", ""));
        } else {
            binding.tvTip.setText(callTip);
        }
        applyCallDetails(response);
        callCheckRules = response.getCallCheckRule();
    }

    /**
     * Incoming layout: the camera previews before answering when permission exists, and
     * isCameraOpened records that so onAnswered does not open it twice. Hangup rejects, and answer
     * and face-off buttons answer with or without camera.
     */
    public void setupCalleeLayout() {
        binding.trtcLayoutManager.setMySelfUserId(selfUserModel.userId);
        TRTCVideoLayout layout = allocLayoutWithFlag(selfUserModel, false);
        localLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true);
        if (hasPermission) {
            isCameraOpened = true;
            callManager.openCamera(true, localLayout.getVideoView());
        }
        binding.groupInviting.setVisibility(View.GONE);
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.VISIBLE);
        binding.imgCamera.setVisibility(View.GONE);
        binding.llGiftFace.setVisibility(View.GONE);
        binding.llVideoOff.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);

        if (UserInfo.getInstance().isMan()) {
            binding.llBeauty.setVisibility(View.GONE);
            binding.llFaceOff.setVisibility(View.VISIBLE);
        } else {
            if (BeautyUtils.isHasBeauty()) {
                binding.llBeauty.setVisibility(View.VISIBLE);
                binding.llFaceOff.setVisibility(View.GONE);
            } else {
                binding.llBeauty.setVisibility(View.GONE);
                binding.llFaceOff.setVisibility(View.GONE);
            }
        }
        binding.llHangup.setOnClickListener(this::onRejectClick);
        binding.llDialing.setOnClickListener(this::onDialingClick);
        binding.llFaceOff.setOnClickListener(this::onFaceOffClick);
        binding.llBeauty.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showBeautyDialog();
            }
        });
    }

    /**
     * Hides the bottom controls while the beauty panel is open; the confirm callback shows them
     * again.
     */
    public final void showBeautyDialog() {
        setBottomButtonsVisibility(View.GONE);
        beautyDialog = BeautyDialog.showDialog(this, beautyParams);
        // beautyDialog.T0(); (obfuscated call with no known target; the dialog sets itself up in onCreate)
        beautyDialog.setClickCallBack(this::onBeautyConfirm);
    }

    /**
     * The answer button is touched only for incoming calls, where it exists in the layout.
     */
    public final void setBottomButtonsVisibility(int visibility) {
        binding.llHangup.setVisibility(visibility);
        binding.llBeauty.setVisibility(visibility);
        binding.llMoney.setVisibility(visibility);
        if (callType == 1) {
            binding.llDialing.setVisibility(visibility);
        }
    }

    /**
     * Saves the beauty level, and the filter when one is selected, before restoring the controls.
     */
    private void onBeautyConfirm() {
        FaceBeautyUtils.saveBeautyLevel(beautyParams);

        if (beautyParams != null) {
            String selectedFilter = beautyParams.getSelectedFilter();
            if (selectedFilter != null) {
                FaceBeautyUtils.saveFilter(selectedFilter);
            }
        }

        setBottomButtonsVisibility(View.VISIBLE);
    }

    /**
     * Rejection goes through only after the presenter accepts the end request; a non-male callee
     * of a source-2 call also posts event 65.
     */
    private void onRejectClick(View v) {
        if (!isDestroyed && callManager != null) {
            boolean success = presenter.requestCallEnd(this,
                    (callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() : roomId) + "", peerUserId, 1, 1);
            if (success) {
                stopCallNotifications();
                callManager.reject();
                if (callType == 1 && !UserInfo.getInstance().isMan() && callSource == 2) {
                    EventDispatcher.getDefault().post(new EventMessage(65));
                }
            }
        }
    }

    /**
     * Answers with the camera on after the restriction check and double-tap guard; the answer
     * itself is sent from the permission grant.
     */
    private void onDialingClick(View v) {
        if (!UserCheckUtils.checkRestrictionAccess(this)) {
            return;
        }
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        isVideoOn = true;
        requestCameraAndMicPermission();
    }

    /**
     * Answers with the camera off: the flag and button show off before the permission request, and
     * onAnswered closes the camera.
     */
    private void onFaceOffClick(View v) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        isVideoOn = false;
        binding.tvVideoOpen.setText("摄像头已关");
        binding.imgVideoOff.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_img_zentetec_video_close);
        requestCameraAndMicPermission();
    }

    /**
     * From Android M the overlay permission is needed; without it the settings page opens and the
     * page stays in front.
     */
    private void onVideoSmallClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            } else {
                moveToFloatWindow();
            }
        } else {
            moveToFloatWindow();
        }
    }

    /**
     * Moves the task to the background and hands the layout manager and call instance to the float
     * service through CallConfig. The main view stops rendering remote video first, then the
     * service is bound with the user id and whether the face should show.
     */
    public final void moveToFloatWindow() {
        moveTaskToBack(true);
        CallConfig.mVideoViewLayout = binding.trtcLayoutManager;
        CallConfig.mITRTCAVCall = callManager;
        CallConfig.callType = 1;
        CallConfig.isSmallYellow = false;

        cancelRetryTask();
        if (callManager != null) {
            callManager.stopRemoteView(getRenderUserId());
        }
        Intent floatWindowIntent = new Intent(this, FloatVideoWindowService.class);
        floatWindowIntent.putExtra("userId", getRenderUserId());
        floatWindowIntent.putExtra("isOpenFace", isRemoteVideoAvailable && !isFaceHidden);
        serviceBound = bindService(floatWindowIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void onVideoOffClick(View view) {
        if (callManager != null && isRemoteFaceShown) {
            toggleLocalVideo();
            resetClearViewTimer();
        }
    }

    private Unit openSafeCenterAction() {
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.openSafeCenter(this);
        }
        return Unit.INSTANCE;
    }

    private Unit openRechargeAction() {
        ServiceLocator2.getMineHostService().openRecharge(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        return Unit.INSTANCE;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.log("========onNewIntent");
    }

    /**
     * Clears the binder, resumes a male user's cover video, and, if returning from the float
     * window, unbinds and reattaches the remote texture view. Retry state is then reset and the
     * remote view resubscribed.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log("========onResume===" + CallConfig.isCalling);
        floatService = null;
        if (userCoverVideo != null && UserInfo.getInstance().isMan()) {
            if (binding.videoPlayer != null) {
                binding.videoPlayer.resumeVideo();
            }
        }
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
            CallConfig.isSmallCalling = false;
            String userId = getRenderUserId();
            TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(userId);
            if (layout != null && !isVideoCovered) {
                AppLogger.log("========mShowService");
                TXCloudVideoView videoView = layout.getVideoView();
                if (videoView != null && !CallConfig.isSmallYellow) {
                    TextureView textureView = videoView.getVideoView();
                    // The texture is moved back only when it has a parent and no picture-check
                    // cover is set.
                    if (textureView != null && textureView.getParent() != null) {
                        AppLogger.log("小窗移除======");
                        videoView.addVideoView(textureView);
                    }
                }
            } else {
                AppLogger.log("========lVideoViewLayout是空的==" + userId);
            }
            firstFrameUserId = null;
            retryCount = 0;
            refreshRemoteVideoState("resume");
            subscribeRemoteVideo("resume");
        }
    }

    /**
     * When finishing, requests are cancelled and release runs here, so resources go early; the
     * later onDestroy call returns at the isDestroyed check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (userCoverVideo != null && UserInfo.getInstance().isMan()) {
            if (binding.videoPlayer != null) {
                binding.videoPlayer.pauseVideo();
            }
        }
        if (isFinishing()) {
            presenter.cancelAll();
            if (binding.videoPlayer != null) {
                binding.videoPlayer.releasePlayer();
            }
            releaseCallResources(true);
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.log("视频onDestroy");
        releaseCallResources(false);
        //销毁互动话题的定时器
        TimerManager.getInstance().remove("interactive_topic");
        super.onDestroy();
    }

    /**
     * Runs once. The end record is built before anything is cleared, since it reads callManager
     * and the elapsed seconds. A call still ringing leaves the room directly, while a connected
     * call submits the end and hangs up. CallConfig is reset only after both flags are read, and
     * the waiting flag is set so a stray incoming launch is dropped while this finishes.
     */
    public final void releaseCallResources(boolean finishing) {
        if (isDestroyed) {
            return;
        }
        CallEndReport endRecord = callManager == null ? null : buildCallEndRecord("activity_destroy");
        isDestroyed = true;
        binding.groupGiftPlayView.stopAndClearAnimations();
        if (callManager != null) {
            callManager.setOnGetServerRoomIdCallBack(null);
        }

        // The static flag tells the call implementation that this page is gone.
        TRTCAVCallImpl.isCallViewDestory = true;

        stopCallTimer();
        TUIKitLog.e(TAG, "视频onPause");
        ThreadUtils.cancel(clearTipTask);
        clearTipTask = null;
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        stopCallNotifications();
        if (beautyManager != null) {
            beautyManager.release();
        }
        binding.videoPlayer.releasePlayer();
        if (CallConfig.isToAnswer && callManager != null) {
            TUIKitLog.e(TAG, "未接听结束进程，视频主动挂断");
            callManager.getTRTCCloud().stopLocalPreview();
            callManager.getTRTCCloud().stopLocalAudio();
            callManager.getTRTCCloud().exitRoom();
        } else if (CallConfig.isCalling && callManager != null) {
            TUIKitLog.e(TAG, "通话中结束进程，视频主动挂断");
            submitCallEnd(endRecord);
            callManager.hangup();
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).clearCurRoomRemoteUserSet();
        CallConfig.reSet();
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        // The frame hook is removed and the shared reference dropped, so later custom commands
        // need a new initTrtcCloud.
        if (sharedTrtcCloud != null) {
            sharedTrtcCloud.enableCustomVideoCapture(false);
            sharedTrtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, null);
            sharedTrtcCloud = null;
        }
        cancelRetryTask();
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        handler2 = null;
        TRTCAVCallImpl.setRemoteFirstFrameListener(null);

        // The listener is removed before the camera closes and the shared call instance is
        // destroyed, so no callback reaches this page afterwards.
        if (callManager != null) {
            callManager.removeListener(callListener);
            callManager.closeCamera();
            callManager = null;
            TRTCAVCallImpl.destroySharedInstance();
        }

        if (popupView != null) {
            popupView.onDestroy();
            popupView = null;
        }
        // Cancels every tag this page schedules except the topic countdown, which onDestroy
        // removes.
        TimerManager.getInstance().cancel("net_bad");
        TimerManager.getInstance().cancel("giftRemoveCall");
        TimerManager.getInstance().cancel("clear_view");
        TimerManager.getInstance().cancel("openFace");
        TimerManager.getInstance().cancel("call_not_money");
        TimerManager.getInstance().cancel("call_yellow");
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        roomIdCallBack = null;
        simpleMsgListener = null;
        advancedMsgListener = null;
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.onCallPageDestroyed();
        }
    }

    /**
     * One channel group gets the recharge dialog; all others get a toast naming the coin and go to
     * recharge.
     */
    @Override
    public void moneyNotEnough() {
        if (ChannelHelper.isChannelGroupF()) {
            showRechargeDialog();
        } else {
            ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");
            ServiceLocator2.getMineHostService().openRecharge(this, "CHAT", RechargeParameters.INSTANCE
                    .consumeRequiredDiamond());
        }
    }

    private void onHangupClick(View v) {
        showHangupConfirm();
        resetClearViewTimer();
    }

    /**
     * Under 30 s of talk, for a non-paying user with a price above 0, the no-reward warning shows:
     * 20 s at price "1.5" warns, while 45 s does not. Only the cancel button ends the call;
     * confirm just closes the popup.
     */
    public final void showHangupConfirm() {
        popupView = new BaseXpopup(this);
        if (callDurationSeconds < 30 && !isPayUser && CommonUtils.toDouble(diamondPrice) > 0.0) {
            popupView.setContent("通话时长少于30秒，主动挂断后无奖励，再聊一会促进感情？");
        } else {
            popupView.setContent("相遇不易，确认不继续聊一下吗？");
        }
        popupView.setTitle("");
        popupView.setCancelText("残忍拒绝");
        popupView.setConfirmText("再聊一会");
        popupView.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void cancel() {
                // Cancel taps within 500 ms are ignored, so the end report is not sent twice.
                if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                    return;
                }
                TUIKitLog.i(TAG, "残忍拒绝");
                if (callManager != null) {
                    submitCallEndForSource("user_hangup");
                    callManager.hangup();
                    ToastUtil.toastShortMessage("通话已结束");
                }
                finishActivity();
            }

            @Override
            public void onConfirm() {
            }
        });
        new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(popupView).show();
    }

    /**
     * Shows the exit dialog only when the recharge service resolves. Its three actions are ignore,
     * safety centre and recharge.
     */
    public void showRechargeDialog() {
        IRechargeService service = Router.getInstance().navigation(IRechargeService.class);
        if (service == null) {
            return;
        }
        service.showChargeExitDialog(this, "温馨提示", "免费试用次数已用尽，可通过充值或完成任务继续使用", "", true, true, false,
                TCVideoCallActivity::ignoreRechargeCancel, this::openSafeCenterAction, this::openRechargeAction);
    }

    public static Unit ignoreRechargeCancel() {
        return Unit.INSTANCE;
    }

    /**
     * Rechecks every gate, since this runs later from a view post. Each start schedules one retry
     * that ends once the first frame arrives.
     */
    private void startRemoteView(String reason, String userId, TXCloudVideoView view) {
        if (!isDestroyed && callManager != null && !isVideoCovered && isRemoteVideoAvailable && !CallConfig.isSmallCalling) {
            AppLogger.logTag(TAG, "startRemoteView===" + reason + "==" + userId + "==size=" + view.getWidth() + "x" + view.getHeight());
            callManager.startRemoteView(userId, view);
            scheduleRemoteRetry();
        }
    }

    /**
     * Makes sure the remote layout exists, then posts the start to the video view so it runs after
     * the view is attached and measured. It does nothing while covered, hidden in the float window
     * or without an available stream.
     */
    public final void subscribeRemoteVideo(String reason) {
        if (isDestroyed || callManager == null || isVideoCovered || !isRemoteVideoAvailable) {
            return;
        }
        if (CallConfig.isSmallCalling) {
            AppLogger.logTag(TAG, "小窗中，跳过主界面订阅===" + reason);
            return;
        }
        String userId = getRenderUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ensureRemoteLayout(reason);
        TRTCVideoLayout remoteLayout = binding.trtcLayoutManager.findCloudViewView(userId);
        if (remoteLayout == null) {
            return;
        }
        TXCloudVideoView videoView = remoteLayout.getVideoView();
        if (videoView == null) {
            return;
        }
        videoView.post(() -> startRemoteView(reason, userId, videoView));
    }

    /**
     * The delay comes from the retry count: 0 waits 1500 ms, 1 waits 3000, 2 waits 5000 and 3
     * waits 8000. At count 4 no more retries are scheduled, so one subscription gets at most four
     * resubscribes.
     */
    public final void scheduleRemoteRetry() {
        cancelRetryTask();
        if (retryCount >= RETRY_DELAYS_MS.length) {
            return;
        }
        if (handler2 == null) {
            handler2 = new Handler(getMainLooper());
        }
        long delay = RETRY_DELAYS_MS[retryCount];
        retryTask = () -> retryRemoteSubscribe();
        handler2.postDelayed(retryTask, delay);
    }

    /**
     * A retry stops and restarts the remote view for the render user, unless its first frame has
     * arrived or a gate has closed; then it schedules the next delay.
     */
    private void retryRemoteSubscribe() {
        retryTask = null;
        if (isDestroyed || callManager == null || isVideoCovered || !isRemoteVideoAvailable || CallConfig.isSmallCalling) {
            return;
        }
        String userId = getRenderUserId();
        if (TextUtils.isEmpty(userId) || userId.equals(firstFrameUserId)) {
            return;
        }
        retryCount++;
        AppLogger.logTag(TAG, "远端首帧超时，重试订阅===第" + retryCount + "次==" + userId);
        TRTCVideoLayout remoteLayout = binding.trtcLayoutManager.findCloudViewView(userId);
        if (remoteLayout != null && remoteLayout.getVideoView() != null) {
            callManager.stopRemoteView(userId);
            callManager.startRemoteView(userId, remoteLayout.getVideoView());
        }
        scheduleRemoteRetry();
    }

    /**
     * Always drops the reference, even when the handler is already gone.
     */
    public final void cancelRetryTask() {
        if (handler2 != null && retryTask != null) {
            handler2.removeCallbacks(retryTask);
        }
        retryTask = null;
    }

    /**
     * Sticky events on the main thread at priority 2. Type 16 during a call reapplies cover or
     * face-closed state to whichever layout is now large. 25 finishes the page, 36 replays a
     * remote video-available report after two seconds, 48 starts the low-balance countdown, 103
     * moves the click listener to another user, and 1 or 107 end the countdown.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == 16 && CallConfig.isCalling) {
            boolean isSelfInBigLayout = binding.trtcLayoutManager.getBigLayoutIsSelf();
            // The large layout is self or the render user, depending on which one the layout
            // manager reports.
            TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(isSelfInBigLayout ? selfUserModel.userId : getRenderUserId());
            if (layout == null) {
                return;
            }
            if (isVideoCovered) {
                TRTCVideoLayout remoteLayout = binding.trtcLayoutManager.findCloudViewView(getRenderUserId());
                if (remoteLayout == null) {
                    return;
                }
                remoteLayout.setVideoCovered(true);
                if (isSelfInBigLayout) {
                    binding.tvYellowish.setVisibility(View.GONE);
                    binding.ivYellow.setVisibility(View.GONE);
                    remoteLayout.hideTip(false);
                } else {
                    binding.tvYellowish.setVisibility(View.VISIBLE);
                    binding.ivYellow.setVisibility(View.VISIBLE);
                    remoteLayout.hideTip(true);
                }
            } else {
                refreshRemoteVideoState("switch");
                if (isSelfInBigLayout && !isVideoOn) {
                    layout.setVideoAvailable(false);
                    binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_face_close);
                    binding.tvYellowish.setText("您不露脸视频");
                    binding.tvYellowish.setVisibility(View.VISIBLE);
                    binding.ivYellow.setVisibility(View.VISIBLE);
                    layout.hideTip(true);
                    layout.showFaceClose(false);
                } else if (!isSelfInBigLayout && !isVideoOn) {
                    TRTCVideoLayout selfLayout = binding.trtcLayoutManager.findCloudViewView(selfUserModel.userId);
                    if (selfLayout == null) {
                        return;
                    }
                    selfLayout.setVideoAvailable(false);
                    selfLayout.hideTip(true);
                    selfLayout.showFaceClose(true);
                    binding.tvYellowish.setVisibility(View.GONE);
                    binding.ivYellow.setVisibility(View.GONE);
                }
            }
        } else if (event.getType() == 25) {
            AppLogger.log("匹配超时或者解散退出");
            finishActivity();
        } else if (event.getType() == 36) {
            AppLogger.logTag(TAG, "粘性事件===");
            // All sticky events are removed so this replay fires once per posting.
            EventDispatcher.getDefault().removeAllStickyEvents();
            TimerManager.getInstance().schedule("openFace", 2, new TimerManager.TimerListener() {
                @Override
                public void onTimeEnd(String tag) {
                    if (tag.equals("openFace")) {
                        callListener.onUserVideoAvailable(peerUserId, true);
                    }
                }

                @Override
                public void onExecution(String tag, int count) {
                }
            });
        } else if (event.getType() == 48) {
            getMoneyTipView().setVisibility(View.VISIBLE);
            getRechargeTextView().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    ServiceLocator2.getMineHostService().openRecharge(TCVideoCallActivity.this, "CHAT",
                            RechargeParameters.INSTANCE.consumeRequiredDiamond());
                }
            });

            // 余额不足时在当前这一分钟结束后断开
            int remainTime = 60 - callDurationSeconds % 60;
            // The call ends when the current minute finishes: at 135 s, remainTime is 60 - 15 =
            // 45. Each tick shows the seconds left, and under 15 it switches to "about to
            // disconnect".
            TimerManager.getInstance().schedule("call_not_money", remainTime, new TimerManager.TimerListener() {
                @Override
                public void onExecution(String tag, int count) {
                    if ("call_not_money".equals(tag) && remainTime - count < 15) {
                        getMoneyTimeView().setText("通话即将中断");
                    } else if ("call_not_money".equals(tag)) {
                        SpannableStringBuilder timeBuilder = ColorTextUtils.setSignalSpanClick("通话将在 " + (remainTime - count) + "秒 后断开",
                                remainTime - count + "秒", R.color.call_money_tip, null);
                        getMoneyTimeView().setText(timeBuilder);
                    }
                }

                @Override
                public void onTimeEnd(String tag) {
                }
            });
        } else if (event.getType() != 1 && event.getType() != 107) {
            // Type 103 moves the focus and click listener only when a focused user exists and the
            // new id differs.
            if (event.getType() == 103) {
                String userId = event.getContent();
                if (focusedUserId != null && !focusedUserId.equals(userId)) {
                    focusedUserId = userId;
                    binding.trtcLayoutManager.findCloudViewView(userId).setOnClickListener(view -> toggleMirror(view));
                }
            }
        } else {
            // Reached for types 1 and 107: marks the user as paying, ends the low-balance
            // countdown and tip, and refreshes call details without a loading state.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            TimerManager.getInstance().cancel("call_not_money");
            getMoneyTipView().setVisibility(View.GONE);
            presenter.requestCallDetailsSilently(this, peerUserId, true, 1, roomId);
        }
    }

    public final TextView getRechargeTextView() {
        return binding.includeMoney.tvRecharge;
    }

    public final TextView getMoneyTimeView() {
        return binding.includeMoney.tvTime;
    }

    public final View getMoneyTipView() {
        return binding.includeMoney.clMoneyTip;
    }

    /** A failed check that is not a warning (VideoCallView.onCallStart): the yellow cover is lifted. */
    @Override
    public void onCallStart() {
        hideYellowCover();
    }

    /**
     * A picture check flagged with tips (VideoCallView.showDialog): the presenter has already shown
     * tips here; toTips, the text for the peer, goes to it as a call-state message.
     */
    @Override
    public void showDialog(String tips, String toTips) {
        sendCallEndCmd(peerUserId, toTips);
    }

    /** The first polling interval of the picture check (VideoCallView.getCallType). */
    @Override
    public int getCallType() {
        return getFirstInterval();
    }

    @Override
    public CallDetailsResponse.CallCheckConfig getCallConfig() {
        return getCallCheckConfig();
    }

    @Override
    public ITRTCAVCall getAvCall() {
        return getCallManager();
    }

    /**
     * Posted to the main thread because the presenter and the cover timer can call it from
     * elsewhere.
     */
    public void hideYellowCover() {
        runOnUiThread(this::hideCallYellow);
    }

    @Override
    public void updateUserInfo(String nextCycleTip, String message) {
        runOnUiThread(() -> showCallYellow(nextCycleTip, message));
    }

    /**
     * Lifts the cover only when a render layout and a call exist. Retry state is reset and the
     * remote view resubscribed, and a running float window switches back to live video.
     */
    private void hideCallYellow() {
        if (binding.trtcLayoutManager == null) {
            return;
        }
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(getRenderUserId());
        if (layout != null && callManager != null) {
            isVideoCovered = false;
            layout.hideTip(true);
            firstFrameUserId = null;
            retryCount = 0;
            refreshRemoteVideoState("noYellow");
            subscribeRemoteVideo("noYellow");
            binding.tvYellowish.setVisibility(View.GONE);
            binding.ivYellow.setVisibility(View.GONE);
            if (floatService != null && ServiceUtils.isServiceRunning(FloatVideoWindowService.class)) {
                floatService.showVideo();
            }
        }
    }

    /**
     * Covers the remote view: retries are cancelled, remote rendering stops and the float window
     * shows its placeholder. The full-screen hint shows only when the switch icon is hidden.
     * Command 4 tells the peer, and the cover lifts after the presenter's cover time on the
     * "call_yellow" tag.
     */
    private void showCallYellow(String tip, String message) {
        if (binding.trtcLayoutManager == null) {
            return;
        }
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(getRenderUserId());
        if (layout != null && callManager != null) {
            isVideoCovered = true;
            cancelRetryTask();
            layout.setVideoCovered(true);
            layout.hideTip(false);
            callManager.stopRemoteView(getRenderUserId());
            if (!layout.isSwitchIconVisibility()) {
                binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_yellow);
                binding.tvYellowish.setText(tip);
                binding.tvYellowish.setVisibility(View.VISIBLE);
                binding.ivYellow.setVisibility(View.VISIBLE);
            }
            if (floatService != null && ServiceUtils.isServiceRunning(FloatVideoWindowService.class)) {
                floatService.showPlaceholder(true);
            }
            // 通知对方画面已遮挡
            sharedTrtcCloud.sendCustomCmdMsg(4, MessageInfoUtil.getCallStateMessage(message), true, true);
            TimerManager.getInstance().cancel("call_yellow");
            TimerManager.getInstance().schedule("call_yellow", presenter.getYellowCoverTime(), new TimerManager.TimerListener() {
                @Override
                public void onTimeEnd(String tag) {
                    if (tag.equals("call_yellow")) {
                        hideYellowCover();
                    }
                }

                @Override
                public void onExecution(String tag, int count) {
                }
            });
        }
    }

    /**
     * Tips taller than 200 px lose one line of height: 240 px with 40 px lines becomes 200 px.
     * Shorter tips keep their size.
     */
    private void shrinkTipHeight() {
        int currentTipHeight = binding.tvTip.getHeight();
        if (currentTipHeight > 200) {
            currentTipHeight -= binding.tvTip.getLineHeight();
            binding.tvTip.setHeight(currentTipHeight);
        }
    }

    /**
     * Handles a camera signal, not a stream report. Only "custom" signals update isFaceHidden. A
     * subscription starts only if a stream is already known to be available, otherwise the later
     * stream report starts it.
     */
    public final void onRemoteVideoSignal(String userId, boolean faceOpen, String source) {
        shouldRefreshRemote = true;
        isFaceOpen = faceOpen;
        updateRenderUserId(userId, source);
        if ("custom".equals(source)) {
            isFaceHidden = !faceOpen;
        }
        AppLogger.logTag(TAG, "远端摄像头信令===" + source + "==" + getRenderUserId() + "==" + faceOpen);
        ensureRemoteLayout(source);
        refreshRemoteVideoState(source);
        if (faceOpen && isRemoteVideoAvailable) {
            subscribeRemoteVideo(source);
        }
    }

    /**
     * Connects the answered call. An empty room id string falls back to roomId, otherwise the
     * string is parsed. The camera opens here only if the preview did not already open it, and it
     * is closed when answering without camera. The remote face shows only when open-face and
     * stealth are both true.
     */
    @Override
    public void onAnswered(AnswerResponse answerResponse) {
        try {
            // The anchor activity is looked up by name; the catch below covers it being absent.
            ActivityUtils.finishActivity(Class.forName("com.zy.pelsatec.ui.live.ShowLiveAnchorActivity").asSubclass(Activity.class), false);
        } catch (Exception e) {
        }

        stopCallNotifications();

        isFaceOpen = answerResponse.isOpenFace();

        onCallConnected();
        if (answerResponse.getSource() == 2) {
            ToastUtil.toastShortMessage("视频匹配成功");
        }

        if (StringUtils.isEmpty(answerResponse.getRoomId())) {
            callManager.accept(answerResponse.getPrivateMapKey(), roomId, isVideoOn, answerResponse.getSdkAppId(), answerResponse.getSinVal());
        } else {
            callManager.accept(answerResponse.getPrivateMapKey(), Integer.parseInt(answerResponse.getRoomId()), isVideoOn, answerResponse.getSdkAppId(), answerResponse.getSinVal());
        }
        if (isVideoOn && !isCameraOpened) {
            AppLogger.log("摄像头开启==" + answerResponse.getRoomId());
            callManager.openCamera(true, localLayout.getVideoView());
        } else if (!isVideoOn) {
            callManager.closeCamera();
        }

        presenter.startYellowPolling(this, peerUserId);
        onRemoteVideoSignal(peerUserId, answerResponse.isOpenFace() && answerResponse.getStealth(), "answer");
    }

    @Override
    public void onCallTimeout() {
        finishActivity();
    }

    /**
     * finishAndRemoveTask also removes the task, so the call page does not stay in recents.
     */
    public final void finishActivity() {
        finishAndRemoveTask();
    }

    /**
     * Only one gift dialog is shown at a time; the dismiss callback clears the field. A send worth
     * at least 5200 in total (for example 520 × 10) shows the spending reminder in the tip, which
     * is cleared later.
     */
    public final void showGiftDialog() {
        if (giftDialog != null && giftDialog.getDialog() != null && giftDialog.getDialog().isShowing()) {
            return;
        }
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSend(GiftListBean gift, int giftSize) {
                if (gift.getDiamond() * giftSize >= 5200) {
                    SpannableStringBuilder ssb = ColorTextUtils
                            .setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友",
                                    com.tencent.qcloud.tim.uikit.R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tvTip.setText(ssb);
                    scheduleTipClear();
                }
            }

            @Override
            public void onBackpackGiftSend(GiftListBean gift, int giftSize) {
            }

            @Override
            public void onBackpackGiftClick(GiftListBean gift, int giftSize) {
            }
        });
        giftDialog.setDismissListener(new GiftAndBackpackDialog.DismissListener() {
            @Override
            public void onAvatarClick(String tag) {
            }

            @Override
            public void dismiss() {
                giftDialog = null;
            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        if (giftDialog == null) {
            return;
        }
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

    /**
     * Any earlier clear task is cancelled first, so the label is removed 30 s after the latest
     * call.
     */
    public final void scheduleTipClear() {
        ThreadUtils.cancel(clearTipTask);
        clearTipTask = new ThreadUtils.ThreadTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tvTip.setText(binding.tvTip.getText().toString().replace("用户自录视频，非实时画面", ""));
            }
        };
        ThreadUtils.executeWithDelay(clearTipTask, 30L, TimeUnit.SECONDS);
    }

    public final void notifyPeerBusyConnected() {
        if (isCallingPeerBusy() && ServiceLocator.get() != null) {
            // The match invite (source 5) connected: initPlugins ends the video match, closing its dialogs.
            ServiceLocator.get().initPlugins();
        }
    }

    /**
     * Only an outgoing call with source 5 counts as peer-busy. It then toasts and finishes, and
     * each listener callback returns at once.
     */
    public final boolean checkPeerBusy() {
        if (!isCallingPeerBusy()) {
            return false;
        }
        ToastUtil.toastShortMessage("TA当前正忙，可以先搭个讪稍后再联系喔~");
        finishActivity();
        return true;
    }

    public final boolean isCallingPeerBusy() {
        return callType == 2 && callSource == 5;
    }

    /**
     * Each interaction restarts a seven-second countdown, after which the slide container hides
     * its clear views without animation.
     */
    public final void resetClearViewTimer() {
        TimerManager.getInstance().cancel("clear_view");
        TimerManager.getInstance().schedule("clear_view", 7, new TimerManager.TimerListener() {
            @Override
            public void onTimeEnd(String tag) {
                binding.slideContainerLayout.clearWithoutAnim();
            }

            @Override
            public void onExecution(String tag, int count) {
            }
        });
    }

    /**
     * These views hide and return together on tap or slide-right, while the video layouts stay
     * visible.
     */
    public final void setupClearViews() {
        binding.slideContainerLayout.addClearViews(binding.videoPlayer, binding.banner,
                binding.viewTop, binding.guideIndicator,
                binding.userInfo, binding.tvSponsorVideoTag,
                binding.tvTip, binding.tvTime,
                binding.clCallFree, binding.llMoney,
                binding.tvCharging, binding.llHangup,
                binding.llVideoOff, binding.llBeauty,
                binding.llFaceOff, binding.llDialing,
                binding.freeTagIv, binding.llGiftFace);
        binding.slideContainerLayout.setSlideDirection(SlideDirection.RIGHT);
    }

    /**
     * Taps inside the small video box (80 × 148 dp from its origin) are left to it. Other taps
     * toggle the cleared state and restart the timer. Returning false never consumes the event.
     */
    private boolean onSvgaTouch(View v, MotionEvent e) {
        int smallVideoX = binding.trtcLayoutManager.getSmallVideoX();
        int endX = ConvertUtils.dp2px(80.0F) + smallVideoX;
        int smallVideoY = binding.trtcLayoutManager.getSmallVideoY();
        int endY = ConvertUtils.dp2px(148.0F) + smallVideoY;
        // 点在小窗内时不处理
        float x = e.getX();
        float y = e.getY();
        if (smallVideoX < x && x < endX && smallVideoY < y && y < endY) {
            return false;
        }

        if (binding.slideContainerLayout.getIsCleared()) {
            binding.slideContainerLayout.restoreWithoutAnim();
        } else {
            binding.slideContainerLayout.clearWithoutAnim();
        }
        resetClearViewTimer();
        return false;
    }

    /**
     * Adds every extra param to the given map, overwriting equal keys, and returns that same map.
     */
    @Override
    public Map<String, String> buildSignParams(Map<String, String> originalParams) {
        for (Map.Entry<String, String> entity : extraParams.entrySet()) {
            originalParams.put(entity.getKey(), entity.getValue());
        }
        return originalParams;
    }

    /**
     * A C2C chat info for the peer, with an empty name, used by the gift dialog.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(peerUserId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * A report counts as a change unless one arrived before with the same value, so the first
     * report always counts. Available: the hidden flag clears, retries reset only on a change,
     * then refresh and subscribe. Unavailable: retries stop, the first frame is forgotten and the
     * remote view stops.
     */
    public final void onRemoteStreamState(String userId, boolean available, String source) {
        boolean stateChanged = !(hasRemoteVideoState && isRemoteVideoAvailable == available);
        shouldRefreshRemote = true;
        isRemoteVideoAvailable = available;
        hasRemoteVideoState = true;
        updateRenderUserId(userId, source);
        AppLogger.logTag(TAG, "远端流状态===" + source + "==" + getRenderUserId() + "==" + available);
        ensureRemoteLayout(source);
        if (available) {
            isFaceHidden = false;
            if (stateChanged) {
                firstFrameUserId = null;
                retryCount = 0;
            }
            refreshRemoteVideoState(source);
            subscribeRemoteVideo(source);
        } else {
            cancelRetryTask();
            firstFrameUserId = null;
            if (callManager != null) {
                callManager.stopRemoteView(getRenderUserId());
            }
            refreshRemoteVideoState(source);
        }
    }

    /**
     * Only logs when layout creation fails; callers then find no layout and skip rendering.
     */
    public final void ensureRemoteLayout(String reason) {
        if (isDestroyed || isVideoCovered || binding == null || binding.trtcLayoutManager == null) {
            return;
        }
        String userId = getRenderUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (getOrCreateRemoteLayout(userId) == null) {
            AppLogger.logTag(TAG, "远端视频布局创建失败===" + reason + "==" + userId);
        }
    }

    /**
     * Marks the user as rendered and stops retrying; later retries for this user return early.
     */
    public final void onRemoteFirstFrame(String userId) {
        if (isDestroyed || TextUtils.isEmpty(userId)) {
            return;
        }
        AppLogger.logTag(TAG, "远端首帧到达===" + userId);
        firstFrameUserId = userId;
        retryCount = 0;
        cancelRetryTask();
    }

    // 补偿在页面监听建立前已进房的远端用户
    public final void retryRemoteRender(String reason) {
        // Runs until the first stream report. Remote users may have entered before this page
        // listened, so the first non-self id in the room set, in the set's order, is treated as
        // available.
        if (isDestroyed || hasRemoteVideoState) {
            return;
        }
        if (!(callManager instanceof TRTCAVCallImpl)) {
            return;
        }
        Set<String> remoteUserIdList = ((TRTCAVCallImpl) callManager).getCurRoomRemoteUserSet();
        if (remoteUserIdList == null || remoteUserIdList.isEmpty()) {
            return;
        }
        String selfUserId = selfUserModel == null ? null : selfUserModel.userId;
        for (String userId : remoteUserIdList) {
            if (TextUtils.isEmpty(userId) || userId.equals(selfUserId)) {
                continue;
            }
            AppLogger.logTag(TAG, "补偿错过的远端进房===" + reason + "==" + userId);
            onRemoteStreamState(userId, true, "recover");
            return;
        }
    }

    /**
     * Empty ids are ignored, so the render user never goes back to empty once set.
     */
    public final void updateRenderUserId(String id, String reason) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!id.equals(renderUserId)) {
            AppLogger.logTag(TAG, "远端渲染 userId 变更===" + reason + "==" + renderUserId + "->" + id);
            renderUserId = id;
        }
    }

    /**
     * Only cloud data with msgFromType 23 is a topic. The countdown starts from expiry minus now:
     * 95,000 ms gives "01:35", while zero or less marks it expired. Answers are matched when their
     * uid text contains the self or peer id, and answering hides the countdown.
     */
    public final void handleInteractiveTopicMessage(V2TIMMessage message) {
        String customData = message.getCloudCustomData();
        if (!TextUtils.isEmpty(customData)) {
            CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(customData, CloudCustomDataBean.class);
            if (cloudCustomDataBean.getMsgFromType() != 23) {
                return;
            }
            binding.tvInteractiveTopicsContent.setText(cloudCustomDataBean.getQuestion());
            long expireTime = cloudCustomDataBean.getExpireTime();
            long delta = expireTime - System.currentTimeMillis();
            AppLogger.logInfo("TCVideoCallActivity", String.format("过期时间：%s,当前时间：%s,时间差：%s", expireTime, System.currentTimeMillis(), delta));
            if (delta <= 0L) {
                binding.tvInteractiveTopicsCountdown.setText("已过期");
                binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
                topicAdapter.setExpired(true);
            } else {
                int totalSeconds = (int) delta / 1000;
                binding.tvInteractiveTopicsCountdown.setText(String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60));
                binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#F9648E"));
                startTopicCountdownTimer(expireTime, delta);
            }
            List<CloudCustomDataBean.Answer> answers = cloudCustomDataBean.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                boolean isAnswered = false;
                for (CloudCustomDataBean.Answer c : answers) {
                    if (TextUtils.isEmpty(c.getUid())) {
                        continue;
                    }
                    if (c.getUid().contains(UserInfo.getInstance().getUserId())) {
                        answerMap.put(UserInfo.getInstance().getUserId(), c.getContent());
                        isAnswered = true;
                    }
                    if (c.getUid().contains(peerUserId)) {
                        answerMap.put(peerUserId, c.getContent());
                    }
                }
                if (isAnswered) {
                    binding.tvInteractiveTopicsCountdown.setVisibility(View.GONE);
                } else {
                    binding.tvInteractiveTopicsCountdown.setVisibility(View.VISIBLE);
                }
                if (binding.ivInteractiveTopic.getVisibility() == View.GONE) {
                    binding.groupInteractiveTopic.setVisibility(View.VISIBLE);
                }

                topicAdapter.setAnswer(isAnswered);
                topicAdapter.setList(answers);
                refreshTopicStatus();
            }
        }
    }

    /**
     * The countdown runs for whole seconds until expiry. It collapses early on the tick whose
     * count equals (expiry - topicExpireTime)/1000, e.g. a 90,000 ms difference collapses at count
     * 90. With topicExpireTime still 0 that count is out of range.
     */
    public void startTopicCountdownTimer(long expiredTime, long delta) {
        int duration = (int) (delta / 1000L);
        AppLogger.logInfo(TAG, "countDown: duration=" + duration);
        TimerManager.getInstance().schedule("interactive_topic", duration, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String tag, int count) {
                if (!tag.equals("interactive_topic")) {
                    return;
                }
                int interval = (int) ((expiredTime - topicExpireTime) / 1000L);
                int remainingSeconds = duration - count;
                // 双方都已回答时，到达刷新时间后收起话题
                if (remainingSeconds == duration - interval) {
                    binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
                    binding.groupInteractiveTopic.setVisibility(View.GONE);
                    binding.ivInteractiveTopic.setVisibility(View.GONE);
                    TimerManager.getInstance().remove("interactive_topic");
                    return;
                }
                binding.tvInteractiveTopicsCountdown.setText(String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60));
            }

            @Override
            public void onTimeEnd(String tag) {
                binding.tvInteractiveTopicsCountdown.setText("已过期");
                binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
                topicAdapter.setExpired(true);
                startTopicCloseCountDown();
                refreshTopicStatus();
            }
        });
    }

    // 话题过期两分钟后收起
    public final void startTopicCloseCountDown() {
        // The two-minute timer is built once and restarted on later calls, and it is added as a
        // lifecycle observer each time.
        if (mCountDownTimer == null) {
            mCountDownTimer = CountDownTimerHelper.getCountDownTimer().setMillisInFuture(120000L).setCountDownInterval(1000L)
                    .setFinishDelegate(new CountDownTimerHelper.FinishDelegate() {
                        @Override
                        public void onFinish() {
                            binding.groupInteractiveTopic.setVisibility(View.GONE);
                            binding.ivInteractiveTopic.setVisibility(View.GONE);
                        }
                    }).setTickDelegate(new CountDownTimerHelper.TickDelegate() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    });
        }
        mCountDownTimer.start();
        getLifecycle().addObserver(mCountDownTimer);
    }

    /**
     * The hint depends on expiry and on who answered: both empty, only one, both the same, or
     * different. Once both have answered, topicExpireTime is set to now plus two minutes, which
     * the running countdown uses to collapse the panel.
     */
    public final void refreshTopicStatus() {
        String local = answerMap.get(UserInfo.getInstance().getUserId());
        String peer = answerMap.get(peerUserId);
        String show = "";
        if (topicAdapter.isExpired()) {
            if (TextUtils.isEmpty(local) && TextUtils.isEmpty(peer)) {
                if (UserInfo.getInstance().isMan()) {
                    show = "问答已过期，错过了一次了解她的机会呢，好可惜";
                } else {
                    show = "小问答已过期，错过了一次了解他的机会呢，好可惜";
                }
            } else if (TextUtils.isEmpty(local) && !TextUtils.isEmpty(peer)) {
                //自己没有回答，对方回答了
                if (UserInfo.getInstance().isMan()) {
                    show = "你未回答，无法解锁她的答案";
                } else {
                    show = "你未回答，无法解锁他的答案";
                }
            } else if (!TextUtils.isEmpty(local) && TextUtils.isEmpty(peer)) {
                //自己回答了，对方未回答
                if (UserInfo.getInstance().isMan()) {
                    show = "啊哦，她没有回答。也许她有更特别的想法？问问她吧~";
                } else {
                    show = "啊哦，他没有回答。也许他有更特别的想法？问问他吧~";
                }
            }
        } else {
            if (!TextUtils.isEmpty(local) && TextUtils.isEmpty(peer)) {
                if (UserInfo.getInstance().isMan()) {
                    show = "她还没回答哦，戳戳她，聊聊她的想法吧";
                } else {
                    show = "他还没回答哦，戳戳他，聊聊他的想法吧";
                }
            } else if (TextUtils.isEmpty(local) && !TextUtils.isEmpty(peer)) {
                if (UserInfo.getInstance().isMan()) {
                    show = "她已选好，正在等你回答~";
                } else {
                    show = "他已选好，正在等你回答~";
                }
            } else if (!TextUtils.isEmpty(local) || !TextUtils.isEmpty(peer)) {
                if (local.equals(peer)) {
                    show = String.format("你们都选择了“%s”，很搭配呢~", local);
                } else if (!local.equals(peer)) {
                    if (UserInfo.getInstance().isMan()) {
                        show = String.format("她选择了“%s”，为什么选这个呢？问问她吧！", peer);
                    } else {
                        show = String.format("他选择了“%s”，为什么选这个呢？问问他吧！", peer);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(local) && !TextUtils.isEmpty(peer)) {
            //双方都已回答，两分钟后收起
            topicExpireTime = System.currentTimeMillis() + 120000L;
        }

        if (TextUtils.isEmpty(show)) {
            binding.tvInteractiveTopicSelect.setVisibility(View.GONE);
        } else {
            binding.tvInteractiveTopicSelect.setVisibility(View.VISIBLE);
            binding.tvInteractiveTopicSelect.setText(show);
        }
    }

    /**
     * Falls back to the peer id while no render user has been recorded.
     */
    public final String getRenderUserId() {
        return TextUtils.isEmpty(renderUserId) ? peerUserId : renderUserId;
    }

    /**
     * Reuses an existing layout; otherwise a placeholder model (id used as name) is added to both
     * collections before allocating. The id becomes the focused user even when allocation returns
     * null.
     */
    public final TRTCVideoLayout getOrCreateRemoteLayout(String userId) {
        if (binding == null || binding.trtcLayoutManager == null) {
            return null;
        }
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(userId);
        if (layout != null) {
            return layout;
        }
        UserModel userModel = userModelMap.get(userId);
        if (userModel == null) {
            userModel = new UserModel();
            userModel.userId = userId;
            userModel.phone = "";
            userModel.userName = userId;
            userModel.userAvatar = "";
            userList.add(userModel);
            userModelMap.put(userId, userModel);
        }
        layout = allocLayout(userModel);
        if (layout != null) {
            layout.setOnClickListener(view -> toggleMirror(view));
        }
        focusedUserId = userId;
        return layout;
    }

    /**
     * 切换镜像标记
     */
    private void toggleMirror(View v) {
        isMirrored = !isMirrored;
    }

    /**
     * Four compensation passes run 200, 800, 2000 and 4000 ms after initData; each does nothing
     * once a stream report has arrived.
     */
    public final void scheduleDelayedRefresh() {
        if (handler2 == null) {
            handler2 = new Handler(getMainLooper());
        }
        long[] delays = new long[]{200L, 800L, 2000L, 4000L};
        for (long delay : delays) {
            handler2.postDelayed(() -> retryRemoteRender("delay"), delay);
        }
    }

    /**
     * Before any stream report the face follows isFaceOpen, afterwards isRemoteVideoAvailable, and
     * isFaceHidden vetoes both. E.g. open signal, no report yet: face shown. Report says
     * unavailable: placeholder. The switch icon decides whether the placeholder sits in the layout
     * or the full-screen hint.
     */
    public final void refreshRemoteVideoState(String reason) {
        if (isDestroyed || binding == null || binding.trtcLayoutManager == null) {
            return;
        }
        if (isVideoCovered) {
            AppLogger.logTag(TAG, "远端视频状态暂不刷新===" + reason);
            return;
        }
        String userId = getRenderUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(userId);
        if (layout == null) {
            return;
        }

        boolean showFace = hasRemoteVideoState ? isRemoteVideoAvailable && !isFaceHidden : isFaceOpen && !isFaceHidden;
        if (showFace) {
            binding.tvYellowish.setVisibility(View.GONE);
            binding.ivYellow.setVisibility(View.GONE);
            layout.hideTip(true);
            layout.showFaceClose(false);
            layout.setVideoCovered(false);
            isRemoteFaceShown = true;
            return;
        }
        layout.setVideoCovered(true);
        if (layout.isSwitchIconVisibility()) {
            binding.tvYellowish.setVisibility(View.GONE);
            binding.ivYellow.setVisibility(View.GONE);
            layout.hideTip(false);
            layout.showFaceClose(true);
        } else {
            binding.ivYellow.setVisibility(View.VISIBLE);
            binding.ivYellow.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_video_face_close);
            binding.tvYellowish.setVisibility(View.VISIBLE);
            binding.tvYellowish.setText("对方不露脸视频");
            layout.hideTip(true);
            layout.showFaceClose(false);
        }
    }

    public final void stopCallTimerAndNotify() {
        stopCallTimer();
    }

    /**
     * The current room id is 0 without a call; the report also carries the launch roomId, elapsed
     * seconds, end reason and trigger source.
     */
    public final CallEndReport buildCallEndRecord(String source) {
        int curRoomId = callManager == null ? 0 : callManager.getCurRoomID();
        return CallEndReport.create(UserInfo.getInstance().getUserId(), curRoomId, roomId, callDurationSeconds, callEndReason, source,
                System.currentTimeMillis());
    }

    /**
     * Scheduling failures are only logged, so teardown continues; a null report is skipped.
     */
    public final void submitCallEnd(CallEndReport report) {
        if (report == null) {
            TUIKitLog.e(TAG, "skip empty video call end request");
            return;
        }
        try {
            CallEndCoordinator.getInstance(getApplicationContext()).schedule(report);
        } catch (RuntimeException e) {
            TUIKitLog.e(TAG, "submit call end failed, roomId=" + report.getRoomId() + ", triggerSource=" + report.getTriggerSource()
                    + ", error=" + e.getMessage());
        }
    }

    public final void submitCallEndForSource(String source) {
        submitCallEnd(buildCallEndRecord(source));
    }

    @Override
    public List<CallDetailsResponse.CallCheckRule> getCheckRules() {
        return callCheckRules;
    }

    /**
     * Sends command 3, the id this page's own command handler treats as a server close; it uses
     * the shared TRTC instance, which release sets to null.
     */
    public void sendCallEndCmd(String userId, String message) {
        sharedTrtcCloud.sendCustomCmdMsg(3, MessageInfoUtil.getCallStateMessage(message), true, true);
    }

    public int getFirstInterval() {
        return firstInterval;
    }

    public final TextView getRiskTipView() {
        return binding.includeTip.tvTip;
    }

    @Override
    public int getRemainingSeconds() {
        return callDurationSeconds;
    }

    public final View getTipLayout() {
        return binding.includeTip.llTip;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Layouts are allocated by user id through the layout manager; the flagged form is used for
     * the callee's own preview.
     */
    public final TRTCVideoLayout allocLayout(UserModel model) {
        return binding.trtcLayoutManager.allocCloudVideoView(model.userId);
    }

    public final TRTCVideoLayout allocLayoutWithFlag(UserModel model, boolean flag) {
        return binding.trtcLayoutManager.allocCloudVideoView(model.userId, flag);
    }

    /**
     * Stops the ringing notification through the host service.
     */
    public final void stopCallNotifications() {
        ServiceLocator2.getMineHostService().stopCallNotification();
    }

    public CallDetailsResponse.CallCheckConfig getCallCheckConfig() {
        return callCheckConfig;
    }

    public ITRTCAVCall getCallManager() {
        return callManager;
    }
}
