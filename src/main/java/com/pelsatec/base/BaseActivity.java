/*
 * Provides the shared base screen for the app. It builds the view binding, forwards lifecycle
 * calls to an optional presenter, and implements the MvpView feedback, keyboard and loading
 * helpers. A static IM event listener, registered from every onCreate, sorts incoming messages by
 * sender id into EventBus events, shared state objects and popups, and also handles forced logout
 * and expired signatures. Static helpers show task, reward and tip dialogs on whichever activity
 * is on top, so the listener can call them without holding an activity. Subclasses must implement
 * getLayoutId and preInit, may assign presenter, and opt into EventBus through isEventBusEnabled.
 */
package com.pelsatec.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.floatwindow.FloatWindows;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ServicePushMessage;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.dialogs.BaseProfileDialog;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.FateMatchVideoEndDialog;
import com.zy.pelsatec.dialogs.FuTuDialog;
import com.zy.pelsatec.dialogs.RealNameUserDialog;
import com.zy.pelsatec.manager.AppHeartbeatManager;
import com.google.gson.reflect.TypeToken;
import com.zy.pelsatec.helper.CallAlertHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.DialogNotifyHelper;
import com.zy.pelsatec.helper.ChatConfigHelper;
import com.zy.pelsatec.helper.MessageNotifyHelper;
import com.zy.pelsatec.helper.NotifyBarrageHelper;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.model.responseBean.CreateGamePlayerDTO;
import com.zy.pelsatec.model.responseBean.GroupBuyData;
import com.zy.pelsatec.model.responseBean.HallOfFameData;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.redpackage.SendGroupRedPackageActivity;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.FloatBallManager;
import com.zy.pelsatec.ui.chat.chat.GroupBuyState;
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity;
import com.zy.pelsatec.ui.chat.chat.HallOfFameState;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.live.dialog.LiveTaskPickDialog;
import com.zy.pelsatec.ui.login.splash.SplashActivity;
import com.zy.pelsatec.ui.mine.certification.CertificationActivity;
import com.zy.pelsatec.ui.mine.web.GameWebActivity;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.ThreadUtils;

import app.storage.SharedPreferencesEditor;
import app.dialog.LoadingDialog;
import app.settings.ServerConfig;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the binding class that reflexViewBinding looks for among the subclass's generic type
 * arguments, and K is the presenter that receives onStart, onResume, onPause and onStop when
 * presenter is not null.
 */
public abstract class BaseActivity<T extends ViewBinding, K extends BasePresenter> extends AppCompatActivity
        implements MvpView {

    /**
     * Set to this only at the end of onCreate, so it is still null inside preInit and initView2 on
     * first creation.
     */
    public Context context;
    /**
     * Stays null on the layout-only path, where reflection finds no ViewBinding type and onCreate
     * falls back to setContentView with the layout id.
     */
    public T binding;
    /**
     * Holds the most recent certification dialog; clearDialogs drops this reference and the
     * real-name one when the activity is destroyed.
     */
    public BaseProfileDialog profileDialog;
    public RealNameUserDialog realNameDialog;
    /**
     * Keeps the last dialog built by showAnnouncementDialog so getAnnouncementDialog can return
     * it; a fast repeat call leaves the previous value in place.
     */
    public AnnouncementDialog announcementDialog;
    /**
     * Replaced on every showLoading call after the previous dialog is dismissed, so at most one
     * loading dialog is tracked per activity.
     */
    public LoadingDialog loadingDialog;
    //mvp
    public K presenter;
    /**
     * Created in onCreate on the main looper, so posted work runs on the UI thread; onDestroy
     * removes queued messages that carry this activity as their token.
     */
    public Handler handler;

    /**
     * One static listener is shared by every activity instance, so its lastMessageId survives
     * activity changes; each branch below looks up the current top activity instead of using a
     * particular screen.
     */
    public static final IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {

            // Any ringing call alert is stopped first, so it does not keep sounding behind the
            // logout prompt or the splash screen.
            CallAlertHelper.getInstance().stopCallAlert();

            // With no activity on screen there is nothing to host a dialog, so the user data is
            // reset and the splash screen is started straight from the application context.
            if (ActivityUtils.getTopActivity() == null) {
                ToastUtil.toastLongMessage("您的登录状态已失效,请重新登录");
                UserInfo.getInstance().resetUserInfo();
                Intent intent = new Intent(App.getContext(), SplashActivity.class);
                // The application context is not an activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(intent);
            } else {
                FloatWindows.prepareFloat(ActivityUtils.getTopActivity());
                final String userId = UserInfo.getInstance().getUserId();
                UserInfo.getInstance().resetUserInfo();
                BaseXpopup baseXpopup = new BaseXpopup(ActivityUtils.getTopActivity());
                baseXpopup.setConfirmText("确定");
                baseXpopup.setContent("您的登录状态已失效<br>请重新登录");
                // All cleanup waits for the confirm button; cancel is empty, and the popup below
                // cannot be dismissed any other way.
                baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        UserInfo.getInstance().resetUserInfo();

                        // These writes go to the store of the user id read before the reset.
                        SPUtils.getInstance(userId).put("sp_is_greet_default_word", -2);

                        SPUtils.getInstance(userId).put("sp_is_greet_default_voice", -2);

                        SPUtils.getInstance(userId).put("sp_is_greet_default_photo", -2);

                        MessageNotifyHelper.vibrateReady = false;
                        CallAlertHelper.getInstance().stopCallAlert();
                        UserInfo.getInstance().resetUserInfo();
                        // Cleanup runs in this order: session and user data, then the IM kit and
                        // SDK, then every thread pool and the timer, and only then the jump to the
                        // splash screen, so no queued task runs against the old login.
                        AppHeartbeatManager.clearSession();
                        //注销IM
                        TUIKitImpl.unInit();
                        BaseManager.getInstance().unInitSDK(true);

                        //取消所有任务
                        ThreadUtils.cancel(ThreadUtils.getIoPool());
                        ThreadUtils.cancel(ThreadUtils.getCpuPool());
                        ThreadUtils.cancel(ThreadUtils.getCachedPool());
                        ThreadUtils.cancel(ThreadUtils.getSinglePool());
                        //去掉定时器
                        TimerDispatchHelper.getInstance().clearTimer();

                        //跳转登录界面
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.getTopActivity().startActivity(intent);

                    }

                    @Override
                    public void cancel() {

                    }
                });

                // Outside taps and back are both disabled, so the confirm button, and the logout
                // it triggers, is the only way to close the prompt.
                new XPopup.Builder(ActivityUtils.getTopActivity()).navigationBarColor(R.color.black)
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
            }

        }


        // Compared only with the ID of the message just before, so an ID that comes back after
        // some other message has arrived is processed again.
        public String lastMessageId = "";

        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            super.onNewMessage(v2TIMMessage);
            // A repeat of the previous ID returns before the notification helper and the sender
            // branches run, and it also skips the refresh event at the end.
            if (lastMessageId.equals(v2TIMMessage.getMsgID())) {
                return;
            }
            //避免同一条消息重复接收
            lastMessageId = v2TIMMessage.getMsgID();
            //消息通知
            MessageNotifyHelper.getInstance().handleIncomingMessage(ActivityUtils.getTopActivity(), v2TIMMessage);
            //系统通知
            if (v2TIMMessage.getSender().equals("-1")) {

                // Sender "-1" carries text and custom elements; both are checked independently, so
                // one message can trigger several events.
                if (v2TIMMessage.getTextElem() != null) {
                    String data = v2TIMMessage.getTextElem().getText();
                    if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText())
                            && (data.startsWith("用户警告") || data.startsWith("家族警告"))) {
                        // Posted sticky so a subscriber that registers later, for example a screen
                        // opened after the warning arrived, still receives the latest warning
                        // text.
                        EventBus.getDefault().postSticky(new MessageEvent(30,
                                v2TIMMessage.getTextElem().getText()));
                    }
                    //真人认证结果改变
                    if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText())
                            && data.contains("真人认证")) {

                        EventBus.getDefault().post(new MessageEvent(19,
                                v2TIMMessage.getTextElem().getText()));
                    }
                }


                if (v2TIMMessage.getCustomElem() != null) {
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    // A payload that Gson turns into null makes the method return here, which also
                    // skips the conversation refresh event at the end.
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(data) && data.contains("已赠送您月会员")
                            || data.contains("已赠送您季会员")
                            || data.contains("已赠送您年会员")) {
                        EventBus.getDefault().post(new MessageEvent(67,
                                tipCustomMessage.getContent()));
                    }

                    // Custom type 14 is passed with the current top activity to
                    // DialogNotifyHelper, which receives both the raw message and the parsed tip.
                    if (tipCustomMessage.getCustomType() == 14) {
                        DialogNotifyHelper.getInstance().enqueue(ActivityUtils.getTopActivity(),
                                v2TIMMessage,tipCustomMessage);

                    }
                }

            } else if (v2TIMMessage.getSender().equals("-3") && MessageNotifyHelper.vibrateReady) {
                // This branch runs only while MessageNotifyHelper.vibrateReady is true; otherwise
                // the message drops through to the refresh check without being handled.
                String snapShotData = new String(v2TIMMessage.getCustomElem().getData());

                // The payload is parsed only if it looks like a JSON object and mentions both
                // fateType and userId, so other text from this sender is ignored.
                if (!StringUtils.isEmpty(snapShotData) && snapShotData.startsWith("{")
                        && snapShotData.endsWith("}")
                        && snapShotData.contains("fateType") && snapShotData.contains("userId")) {
                    CloudCustomDataBean cloudCustomDataBean = null;
                    if (!StringUtils.isEmpty(v2TIMMessage.getCloudCustomData())) {
                        cloudCustomDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(),
                                CloudCustomDataBean.class);
                    }
                    ServicePushMessage servicePushMessage = GsonUtils.fromJson(snapShotData,
                            ServicePushMessage.class);
                    // The state flag in the cloud custom data marks a push that was already
                    // handled: with no cloud data, or state false, the push is acted on once.
                    if (servicePushMessage != null
                            && (cloudCustomDataBean == null || !cloudCustomDataBean.isState())) {
                        LogUtils.e("发送匹配请求" + servicePushMessage.getText());
                        cloudCustomDataBean = new CloudCustomDataBean();
                        cloudCustomDataBean.setState(true);
                        String strCloudCustomData = GsonUtils.toJson(cloudCustomDataBean);
                        // The message is written back with state true through modifyNoUserMessage,
                        // so a later delivery of the same message finds the flag set and posts no
                        // second event.
                        v2TIMMessage.setCloudCustomData(strCloudCustomData);
                        C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                        EventBus.getDefault().post(new MessageEvent(33,
                                servicePushMessage.getText()));
                    }
                }
            } else if (v2TIMMessage.getSender().equals("-4")) {
                //账户余额不足结束视频通话
                if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText())
                        && v2TIMMessage.getTextElem().getText().startsWith("账户余额不足") &&
                        (ActivityUtils.isActivityExistsInStack(TCVideoCallActivity.class) ||
                                ActivityUtils.isActivityExistsInStack(TCAudioCallActivity.class))
                ) {
                    // The event is posted only when the text starts with the balance prefix and a
                    // video or audio call activity is somewhere in the stack.
                    LogUtils.e("发送余额不足提示");
                    EventBus.getDefault().post(new MessageEvent(48));
                }

            } else if (v2TIMMessage.getSender().equals("-6")) {
                if (v2TIMMessage.getCustomElem() != null) {
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }
                    // Sender "-6" forwards the whole parsed tip object, not just its content, in
                    // the event.
                    EventBus.getDefault().post(new MessageEvent(79, tipCustomMessage));
                }
            } else if (v2TIMMessage.getSender().equals("-8")) {
                if (v2TIMMessage.getCustomElem() != null) {
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }
                    //避免重复处理，这里添加本地扩展字段判断
                    if (tipCustomMessage.getCustomType() == 15
                            && TextUtils.isEmpty(v2TIMMessage.getLocalCustomData())
                            && MessageNotifyHelper.vibrateReady) {

                        // Custom type 15 shows a reward dialog only when vibrateReady is true and
                        // the local custom data is still empty; the expand field must parse as
                        // OpadTasks.
                        LogUtils.e("tipCustomMessage.getExpand():" + tipCustomMessage.getExpand());
                        TaskResponse.OpadTasks taskData = GsonUtils.fromJson(tipCustomMessage.getExpand(),
                                TaskResponse.OpadTasks.class);
                        // The reward name is passed both as reward and as reward2, and
                        // showTaskRewardDialog adds confId -1, so only taskId goes into the
                        // request map.
                        BaseActivity.showTaskRewardDialog(taskData.getTaskName(), taskData.getRewardName(),
                                taskData.getRewardName(), taskData.getTaskId());
                        // Storing the payload in the local custom data after the dialog is shown
                        // makes the empty-data check fail on any later delivery of this message.
                        v2TIMMessage.setLocalCustomData(data);
                    } else if (tipCustomMessage.getCustomType() == 27) {
                        // Custom type 27 posts a sticky event with no payload, so a subscriber
                        // that registers after this message still receives it.
                        EventBus.getDefault().postSticky(new MessageEvent(102));
                    }
                }

            } else if (v2TIMMessage.getSender().equals("-10")) {
                //系统自动通知
                if (v2TIMMessage.getCustomElem() != null) {
                    // Sender "-10" carries a SystemEventMessage whose eventData is a JSON string;
                    // eventType picks the branch below.
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    SystemEventMessage systemEventMessage = GsonUtils.fromJson(data, SystemEventMessage.class);
                    // Whether the event was already shown is read from the cloud custom data,
                    // which updateSystemEventAndLog fills for types 2 and 9; a missing key counts
                    // as false.
                    boolean isUsed = JsonUtils.getBoolean(v2TIMMessage.getCloudCustomData(), "isUsed", false);
                    SystemEventDataBean systemEventDataBean = null;
                    try {
                        systemEventDataBean = GsonUtils.fromJson(systemEventMessage.getEventData(), SystemEventDataBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // eventData must parse as SystemEventDataBean before any event type is
                    // handled; a failed parse returns, even for types that parse eventData into a
                    // different class.
                    if (systemEventDataBean == null) {
                        return;
                    }

                    if (systemEventMessage.getEventType() == 2) {

                        //仅展示一次
                        if (isUsed) {
                            return;
                        }
                        // The used flag is set before the message is written back, so the stored
                        // cloud data carries it and a second delivery returns at the isUsed check.
                        systemEventMessage.setUsed(true);
                        BaseActivity.updateSystemEventAndLog(v2TIMMessage, systemEventMessage);

                        BaseActivity.showTipMessage(systemEventDataBean.getContent());

                    } else if (systemEventMessage.getEventType() == 1) {
                        EventBus.getDefault().post(new MessageEvent(120
                                , systemEventDataBean.getEventId()));

                    } else if (systemEventMessage.getEventType() == 3) {
                        EventBus.getDefault().post(new MessageEvent(122));

                    } else if (systemEventMessage.getEventType() == 8) {

                        EventBus.getDefault().post(new MessageEvent(145));

                    } else if (systemEventMessage.getEventType() == 9) {
                        // Type 9 follows the same once-only rule as type 2, then stores the raw
                        // eventData under a key that ends with the current user id, so each
                        // account keeps its own value.
                        if (isUsed) {
                            return;
                        }
                        systemEventMessage.setUsed(true);
                        BaseActivity.updateSystemEventAndLog(v2TIMMessage, systemEventMessage);

                        String content = systemEventMessage.getEventData();
                        SharedPreferencesEditor.getInstance().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(),
                                content);
                    } else if (systemEventMessage.getEventType() == 10) {
                        EventBus.getDefault().post(new MessageEvent(152));
                    } else if (systemEventMessage.getEventType() == 11) {
                        // Type 11 parses the same eventData again, this time as
                        // AffinityRelationRecord, and sends the result with the event.
                        AffinityRelationRecord affinityRelationRecord = GsonUtils.fromJson(systemEventMessage.getEventData(),
                                AffinityRelationRecord.class);
                        EventBus.getDefault().post(new MessageEvent(156, affinityRelationRecord));
                    } else if (systemEventMessage.getEventType() == 18) {
                        //名人堂开启
                        HallOfFameData bean = GsonUtils.fromJson(systemEventMessage.getEventData(), HallOfFameData.class);
                        // The data is stored before the enabled flag is set, so anything reacting
                        // to the flag or to the event that follows finds the data already there.
                        HallOfFameState.INSTANCE.setData(bean);
                        HallOfFameState.INSTANCE.setEnabled(true);
                        EventBus.getDefault().post(new MessageEvent(182));
                    } else if (systemEventMessage.getEventType() == 17) {
                        //拼团开启
                        GroupBuyData bean = GsonUtils.fromJson(systemEventMessage.getEventData(), GroupBuyData.class);
                        // The group-buy data is stored even when expired; an expireTime at or
                        // before the current time then returns without changing the flags, the
                        // float ball, or the refresh event.
                        GroupBuyState.INSTANCE.setGroupBuyData(bean);
                        if (bean.getExpireTime() <= System.currentTimeMillis()) return;
                        // showDialog true marks the state closed and posts an event; otherwise the
                        // state is enabled and the float ball is shown on the top activity, if
                        // there is one.
                        if (bean.getShowDialog()) {
                            GroupBuyState.INSTANCE.setClosed(true);
                            EventBus.getDefault().post(new MessageEvent(183));
                        } else {
                            GroupBuyState.INSTANCE.setEnabled(true);

                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity != null) {
                                FloatBallManager.INSTANCE.showFloat(activity);
                            }
                        }
                    } else if (systemEventMessage.getEventType() == 14) {
                        // Type 14 opens the game screen only if a ChatActivity or
                        // GroupChatActivity is somewhere in the activity stack, not necessarily on
                        // top.
                        boolean isQActivity = false;
                        List<Activity> activityList = ActivityUtils.getActivityList();
                        for (Activity onlineActivity : activityList) {
                            // The exact class is compared, so a subclass of either chat activity
                            // does not count.
                            if (onlineActivity.getClass() == ChatActivity.class ||
                                    onlineActivity.getClass() == GroupChatActivity.class) {
                                isQActivity = true;
                                break;
                            }
                        }

                        CreateGamePlayerDTO createGamePlayerDTO = GsonUtils.fromJson(systemEventMessage.getEventData(),
                                CreateGamePlayerDTO.class);
                        if (isQActivity && createGamePlayerDTO != null && ActivityUtils.getTopActivity() != null) {
                            GameWebActivity.Companion.start(ActivityUtils.getTopActivity(), createGamePlayerDTO.getToAccount(),
                                    createGamePlayerDTO.getGameurl(), createGamePlayerDTO.getGameId(),
                                    createGamePlayerDTO.getSameGender());
                        }

                    } else if (systemEventMessage.getEventType() == 12) {
                        // Type 12 acts only when eventData is a JSON object with fromUserId; a
                        // parse error is caught and ignored, and nothing is stored or posted.
                        try {
                            JSONObject jo = new JSONObject(systemEventMessage.getEventData());
                            if (jo.has("fromUserId")) {
                                String fromUserId = jo.getString("fromUserId");
                                // The raw eventData is saved in the current user's preference
                                // store under a key suffixed with fromUserId, so each sender keeps
                                // its latest entry.
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_up_love_diary_" + fromUserId, systemEventMessage.getEventData());
                                EventBus.getDefault().post(new MessageEvent(157, jo.toString()));
                            }
                        } catch (JSONException e) {
                        }
                    } else if (systemEventMessage.getEventType() == 13) {
                        // Type 13 forwards the raw eventData string without parsing it further.
                        EventBus.getDefault().post(new MessageEvent(158, systemEventMessage.getEventData()));
                    } else if (systemEventMessage.getEventType() == 5) {

                    }
                }
            } else if (v2TIMMessage.getSender().equals("fullSiteMsg")) {
                // Sender "fullSiteMsg" carries barrage notices; an empty payload returns before
                // parsing, which also skips the refresh event.
                if (v2TIMMessage.getCustomElem() != null) {
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    NotifyBarrageMessage notifyBarrageMessage;
                    try {
                        LogUtils.e("NotifyBarrageMessage:" + data);
                        notifyBarrageMessage = GsonUtils.fromJson(data, NotifyBarrageMessage.class);
                        // family_gift and the two recruit keys are handed off and return early;
                        // only other keys reach the barrage queue.
                        if ("family_gift".equals(notifyBarrageMessage.getKey())) {
                            EventBus.getDefault().post(new MessageEvent(143, notifyBarrageMessage));
                            return;
                        } else if ("recruit_create".equals(notifyBarrageMessage.getKey()) ||
                                "recruit_accept".equals(notifyBarrageMessage.getKey())) {
                            ChatManagerKit.postFamilyRecruitMsg(notifyBarrageMessage);
                            return;
                        }
                        NotifyBarrageHelper.Companion.getInstance().addMessage(notifyBarrageMessage);
                    } catch (Exception e) {
                        LogUtils.e("NotifyBarrageMessage解析异常");
                        return;
                    }

                    LogUtils.e("通知~" + data);
                }
            }
            // Every path that reaches this line posts the refresh event unless ChatConfigProvider
            // lists the sender as not needing a refresh; the early returns above skip it.
            if (!ChatConfigProvider.isNotNeedRefreshMessage(v2TIMMessage.getSender())) {
                EventBus.getDefault().post(new MessageEvent(2));
            }
        }

        @Override
        public void onUserSigExpired() {
            CallAlertHelper.getInstance().stopCallAlert();
            // CallConfig.isLoginOut makes this run once: a second expiry while the flag is still
            // set does nothing beyond stopping the call alert.
            if (!CallConfig.isLoginOut) {
                CallConfig.isLoginOut = true;
                ToastUtil.toastShortMessage("账号已过期，请重新登录");
                TUIKitImpl.unInit();
                BaseManager.getInstance().unInitSDK(true);
                BaseActivity.logout(App.getContext());
                // After logout the kit is initialised again with the stored app id and configs, so
                // it is ready for the next login from the splash screen.
                TUIKit.init(App.getContext(), ServerConfig.getSdkAppId(), ChatConfigHelper.initConfigs());
                CallConfig.reSet();
            }
        }

        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            super.onRefreshConversation(conversations);
        }
    };

    /**
     * A nonzero id selects the reflection binding path in onCreate, with this id as the fallback
     * layout; zero makes onCreate try inflateDataBinding, then inflateViewBinding, then
     * reflection.
     */
    abstract public int getLayoutId();

    /**
     * Used only when getLayoutId returns zero; a non-null result becomes the content view and is
     * cast to T.
     */
    public ViewDataBinding inflateDataBinding() {
        return null;
    }

    /**
     * Checked only when getLayoutId is zero and inflateDataBinding returned null; its result is
     * used as the content view and stored as binding.
     */
    public ViewBinding inflateViewBinding() {
        return null;
    }

    /**
     * Each id is looked up in the current content view; ids not found are skipped, and every found
     * view sends clicks through a debounced wrapper to onClick.
     */
    public void setClickListeners(int[] ids) {
        if (ids == null || ids.length == 0) {
            return;
        }
        for (int i = 0; i < ids.length; i++) {
            View view = findViewById(ids[i]);
            if (view != null) {
                //防止快速点击
                view.setOnClickListener(new DebouncedClickListener(this::onClick));
            }
        }
    }

    /**
     * Default style is a white status bar with dark icons that fits system windows; onCreate calls
     * it after initView2, so subclasses override it to change the style.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Returns null without showing anything when DoubleClickUtils reports a repeat call within its
     * 400 window; otherwise builds, stores and shows a new dialog.
     */
    public AnnouncementDialog showAnnouncementDialog(List<AnnouncementResponse.Announcement> list, String page_position) {
        if (DoubleClickUtils.isFastDoubleClick(400)) {
            return null;
        }
        // The list is converted by serializing it with Gson and parsing the result into the other
        // class, so only fields with matching JSON names are carried over.
        announcementDialog = new AnnouncementDialog(this);
        // The dialog takes the shared module's Announcement bean, which has the same JSON fields.
        announcementDialog.setList(GsonUtils.fromJson(GsonUtils.toJson(list),
                new TypeToken<List<com.zy.gamlib.bean.AnnouncementResponse.Announcement>>() {}.getType()));
        // The dialog gets this activity as its lifecycle owner and the page position string before
        // it is shown.
        announcementDialog.setLifecycleOwner(this);
        announcementDialog.setPagePosition(page_position);
        new XPopup.Builder(this).navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .asCustom(announcementDialog)
                .show();
        return announcementDialog;
    }

    /**
     * Debounced like the other dialog helpers; the confirm button opens CertificationActivity.
     */
    public void showCertificationDialog() {
        if (DoubleClickUtils.isFastDoubleClick(400)) {
            return;
        }
        profileDialog = new BaseProfileDialog(this);
        profileDialog.setConfirmText("我要认证");
        profileDialog.setMarginsDp(0, 8, 0, 14);
        profileDialog.setProfileIconRes(R.mipmap.zentetec_ic_general_certification);
        profileDialog.setTextSize(15);
        profileDialog.setTextColor(Color.parseColor("#141414"));
        final SpannableStringBuilder spanBuilder = ColorTextUtils
                .setSignalSpanClick("完成认证解锁更多功能\n真实交友，成功率提升100%",
                        "#CC141414", 12, null,
                        new String[]{"真实交友，成功率提升100%"});
        // This second icon call replaces the one set above, choosing the icon by the user's
        // gender.
        profileDialog.setProfileIconRes(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man
                : R.mipmap.zentetec_ic_general_certification);
        profileDialog.setDescription(spanBuilder);
        profileDialog.setLineSpacing(0.0f, 1.5f);
        profileDialog.setConfirmListener(this::openCertification);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(profileDialog).show();
    }

    private void openCertification() {
        startActivity(CertificationActivity.createIntent(this));
    }

    /**
     * Runs even when this activity is not on screen: it shows on the top activity, falls back to
     * the first activity in the list, and returns quietly when there is none.
     */
    public void showAccountCancelledDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null &&
                ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            topActivity = ActivityUtils.getActivityList().get(0);
        }
        if (topActivity == null) {
            return;
        }
        BaseXpopup baseXpopup = new BaseXpopup(topActivity);
        baseXpopup.setContentGravity(Gravity.LEFT);
        baseXpopup.setMaxWith(0.78f);
        baseXpopup.setTitle("账号已注销");
        SpannableStringBuilder builder = new SpannableStringBuilder("您的账号已注销，无法再次登录，如有其他问题可咨询客服");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#475DFF"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The click uses this activity's context field, not topActivity, to open the
                // customer service page with the user id appended to its URL.
                WebActivity.startWithUrl(context, WebUrls.getKefuUrl() + UserInfo.getInstance().getUserId(), "客服");
            }
        };
        // Characters 22 to 25 of the 26-character text, the last four, are made clickable;
        // changing the text requires new offsets.
        builder.setSpan(clickableSpan, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseXpopup.setCharSequence(builder);
        new XPopup.Builder(topActivity)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup).show();
    }

    /**
     * The given context hosts the popup, and the contact-service phrase inside content becomes a
     * link that opens baseUrl followed by the current user id.
     */
    public void showContactServiceDialog(Context context, String title, String baseUrl, String content) {
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setContentGravity(Gravity.CENTER_HORIZONTAL);
        baseXpopup.setMaxWith(0.78f);
        baseXpopup.setTitle(title);
        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(content, "联系客服", "#475DFF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWithUrl(context, baseUrl + UserInfo.getInstance().getUserId(), "客服");
            }
        });
        baseXpopup.setCharSequence(builder);

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup).show();
    }

    /**
     * Anchored on the activity's content root, so it can be called before or after any custom
     * layout is set, as long as the content view exists.
     */
    public final void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Walks the class chain: for a subclass declared as extending BaseActivity with a binding type
     * and a presenter type, the binding type's static inflate(LayoutInflater) is invoked and the
     * presenter argument is skipped.
     */
    public <V extends ViewBinding> V reflexViewBinding(Class<?> cls, LayoutInflater inflater) {
        try {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Objects.requireNonNull(superType);
                ParameterizedType parameterizedType = (ParameterizedType) superType;
                //Actual ViewBinding Class
                Type[] argsType = parameterizedType.getActualTypeArguments();
                for (Type type : argsType) {
                    Class<?> clazz;
                    // A type argument that is not a Class, such as a type variable, fails this
                    // cast and is skipped.
                    try {
                        clazz = (Class<?>) type;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewBinding.class.isAssignableFrom(clazz)) {
                        Method method = clazz.getMethod("inflate", LayoutInflater.class);
                        // The static inflate method is invoked with a null receiver, and the
                        // inflated binding is returned without being attached as the content view.
                        return (V) method.invoke(null, inflater);
                    }
                }
            }
            // With no binding in this class's type arguments the search moves up one class; at the
            // top, the null superclass makes the next call throw, which is caught and returns
            // null.
            Type superType2 = cls.getSuperclass();
            return reflexViewBinding((Class<?>) superType2, inflater);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isPresenterNull() {
        return presenter == null;
    }

    /**
     * onCreate and onDestroy both read this value, so a subclass must return a constant or
     * registration and unregistration will not match.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    //做初始化前的处理操作
    public abstract void preInit();

    //做view初始化操作
    public void initView2() {

    }

    /**
     * preInit runs before the framework onCreate and before any content view is set, so subclasses
     * must not touch views there.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        preInit();
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        // A nonzero layout id tries reflection first and falls back to inflating the layout by id
        // when no binding type is found.
        if (getLayoutId() != 0) {
            binding = reflexViewBinding(getClass(), getLayoutInflater());
            if (binding == null) {
                setContentView(getLayoutId());
            } else {
                setContentView(binding.getRoot());
            }
        } else {
            // With a zero layout id, data binding wins over view binding, and the reflection
            // attempt last in line only stores a binding without setting it as the content view.
            ViewDataBinding viewDataBinding = inflateDataBinding();
            if (viewDataBinding != null) {
                setContentView(viewDataBinding.getRoot());
                binding = (T) viewDataBinding;
            } else {
                ViewBinding viewBinding = inflateViewBinding();
                if (viewBinding != null) {
                    setContentView(viewBinding.getRoot());
                    // The stored binding is the returned view binding itself.
                    binding = (T) viewBinding;
                } else {
                    try {
                        binding = reflexViewBinding(getClass(), getLayoutInflater());
                    } catch (Throwable throwable) {

                    }
                }
            }
        }
        // initView2 runs after the content view is set but before context is assigned and before
        // EventBus registration.
        initView2();
        // Every created activity adds the same static listener.
        TUIKit.addIMEventListener(imEventListener);
        //状态栏配置
        initImmersionBar();
        context = this;

        // Registration comes last, after the view is ready, so subscriber methods can use the
        // binding as soon as events arrive.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Queued handler work is removed and dialog references are dropped before the framework
     * onDestroy; pending requests tagged with this activity are cleared after it.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(this);
        }
        clearDialogs();
        super.onDestroy();
        NetUtils.clearRequests(this);

        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    /**
     * An empty or null message shows nothing; otherwise it appears as a short snackbar over the
     * content view.
     */
    @Override
    public void onError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showSnackbar(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    /**
     * Reflects connectivity as reported by NetworkUtils at the time of the call; nothing is
     * cached.
     */
    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    @Override
    public void networkError(int code, String message) {

    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The presenter is paused after the framework call, then the soft keyboard is hidden so it
     * does not stay open over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isPresenterNull()) {
            presenter.onPause();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * After forwarding onResume, a call that came in while the app was away, stored in
     * CallConfig.userModel, is opened now.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isPresenterNull()) {
            presenter.onResume();
        }

        if (CallConfig.userModel != null) {
            if (!CallConfig.isFate) {
                int callType = CallConfig.callType;
                // callType 1 opens the video screen and 0 the audio screen; any other value opens
                // nothing, but userModel is still cleared below.
                if (callType == 1) {
                    //视频通话
                    Log.e("后台进入========", "CALL_VIDEO");
                    TCVideoCallActivity.startBeingCall(App.getContext(), CallConfig.userModel, null);
                } else if (callType == 0) {
                    Log.e("后台进入========", "CALL_VOICE");
                    //音频通话
                    TCAudioCallActivity.startBeingCall(App.getContext(), CallConfig.userModel, null);
                }
            } else {
                // For a fate call the invite screen is started from this activity and isFate is
                // reset, so the next stored call follows the normal path.
                TCVideoCallActivity.startVideoCallFromInvite(this, CallConfig.userModel);
                CallConfig.isFate = false;
            }
            // Clearing the stored user model makes sure the pending call is opened only once, even
            // if several activities resume.
            CallConfig.userModel = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isPresenterNull()) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isPresenterNull()) {
            presenter.onStop();
        }
    }

    /**
     * Only the references are dropped; the dialogs are not dismissed here.
     */
    public void clearDialogs() {
        if (profileDialog != null) {
            profileDialog = null;
        }
        if (realNameDialog != null) {
            realNameDialog = null;
        }
    }

    /**
     * A fast repeat call returns without building a new dialog, so realNameDialog keeps the
     * previous instance.
     */
    public void showRealNameDialog() {
        if (DoubleClickUtils.isFastDoubleClick(400)) {
            return;
        }
        realNameDialog = new RealNameUserDialog(this);
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(realNameDialog).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Any current loading dialog is dismissed first, and the message is used only when exactly one
     * string is passed; none or several keep the dialog's own text.
     */
    @Override
    public void showLoading(String... msg) {
        hideLoading();
        loadingDialog = new LoadingDialog(this);
        if (msg != null && msg.length == 1) {
            loadingDialog.setMessage(msg[0]);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows the application context to be passed, as onUserSigExpired
     * does.
     */
    public static void logout(Context context) {
        AppLogger.logError("登录失效logout=================");
        //跳转登录界面
        UserInfo.getInstance().resetUserInfo();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public static void deleteMessage2(V2TIMMessage v2TIMMessage) {

        C2CChatManagerKit.getInstance().deleteMessage(v2TIMMessage);
    }

    /**
     * Uses confId -1 so the request map holds only taskId; the action and interface values are
     * fixed for every task reward.
     */
    public static void showTaskRewardDialog(String title, String reward, String reward2, String taskId) {
        showFateMatchVideoEndDialog(title, reward, reward2,
                taskId, -1, 186, 1);
    }

    /**
     * Shows the dialog only when the top activity's simple name contains ShowLiveAudienceActivity
     * and neither of the two other screen names; otherwise it does nothing.
     */
    public static void showLiveTaskPickDialog(String title, String reward, String taskId, int confId, String icon) {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null &&
                ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            topActivity = ActivityUtils.getActivityList().get(0);
        }
        if (topActivity == null) {
            return;
        }
        String className = topActivity.getClass().getSimpleName();
        if (className.contains("ShowLiveAudienceActivity")) {
            if (className.contains("TaskDayActivity")
                    || className.contains("H5PayActivity")) {
            } else {
                LiveTaskPickDialog taskPickDialog = new LiveTaskPickDialog(topActivity);
                taskPickDialog.summary = title;
                taskPickDialog.taskId = taskId;
                taskPickDialog.confId = confId;
                taskPickDialog.reward = reward;
                taskPickDialog.iconUrl = icon;
                taskPickDialog.title = "任务奖励";
                new XPopup.Builder(topActivity)
                        .navigationBarColor(R.color.black)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(taskPickDialog)
                        .show();
            }
        }
    }

    /**
     * Shows nothing when the top screen's name contains TaskDayActivity or H5PayActivity, and
     * nothing when no activity exists.
     */
    public static void
    showFuTuDialog(List<FuTuBean> list, String url, V2TIMMessage message) {

        if (ActivityUtils.getTopActivity() == null) {
            return;
        }

        String name = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (name.contains("TaskDayActivity")
                || name.contains("H5PayActivity")) {
        } else {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null &&
                    ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
                topActivity = ActivityUtils.getActivityList().get(0);
            }
            if (topActivity == null) {
                return;
            }
            FuTuDialog fuTuDialog = new FuTuDialog(topActivity);
            fuTuDialog.setList(list);
            fuTuDialog.setTitle(url);
            // The message passed in is handed to deleteMessage2 from the dismissWith callback, so
            // it is removed from the conversation.
            fuTuDialog.dismissWith(() -> {
                deleteMessage2(message);
            });
            new XPopup.Builder(topActivity)
                    .navigationBarColor(Color.BLACK)
                    .moveUpToKeyboard(false)
                    .asCustom(fuTuDialog)
                    .show();
        }


    }

    /**
     * The dialog needs an AppCompatActivity host and is not shown over the three named screens;
     * the request map always has taskId and gets confId only when it is not -1.
     */
    public static void showFateMatchVideoEndDialog(String title, String reward, String reward2,
                                                   String taskId, int confId, int action, int startInterface) {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null &&
                ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            topActivity = ActivityUtils.getActivityList().get(0);
        }

        if (topActivity == null || !(topActivity instanceof AppCompatActivity))
            return;

        String className = topActivity.getClass().getSimpleName();
        if (className.contains("TaskDayActivity")
                || className.contains("H5PayActivity")
                || className.contains("ToygerActivity")) {
        } else {
            FateMatchVideoEndDialog taskPickDialog = new FateMatchVideoEndDialog(topActivity);
            taskPickDialog.setRedContent(reward);
            taskPickDialog.setRedTitle(title);
            taskPickDialog.setRedDiamond(reward2);
            taskPickDialog.setRequestCode(action);
            taskPickDialog.setInterfaceType(startInterface);
            taskPickDialog.setRequestKey("userTaskObtainRewardVo");
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("taskId", taskId);
            // For example, showTaskRewardDialog passes -1, so the map holds only taskId, while a
            // caller passing 5 adds confId 5.
            if (confId != -1) {
                map.put("confId", confId);
            }
            taskPickDialog.setArrayMap(map);

            new XPopup.Builder(topActivity)
                    .navigationBarColor(R.color.black)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(taskPickDialog)
                    .show();
        }
    }


    /**
     * The tip shows on the top activity after 0 seconds, or after 1 second when the red packet
     * screen is on top, so it is looked up again when the delay ends.
     */
    public static void showTipMessageDialog2(String content) {
        int waitTime = 0;
        if (ActivityUtils.getTopActivity() instanceof SendGroupRedPackageActivity) {
            waitTime += 1;
        }
        // The background step does nothing; the SimpleTask is used only to run onSuccess after the
        // delay.
        ThreadUtils.executeWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), content);
            }
        }, waitTime, TimeUnit.SECONDS);
    }

    public static void showTipMessage(String content) {
        showTipMessageDialog2(content);
    }

    /**
     * The whole SystemEventMessage is serialized as the message's cloud custom data and saved
     * through the message manager; the result is only logged, and exceptions are swallowed.
     */
    public static void updateSystemEventMessage(V2TIMMessage v2TIMMessage, SystemEventMessage systemEventMessage) {
        try {
            String strCloudCustomData = GsonUtils.toJson(systemEventMessage);
            v2TIMMessage.setCloudCustomData(strCloudCustomData);
            V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                @Override
                public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                    LogUtils.e("BaseActivity", String.format("code=%s,desc=%s,msgID=%s", code, desc, v2TIMMessage.getMsgID()));
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                }
            });
        } catch (Exception e) {

        }
    }

    public static void updateSystemEventAndLog(V2TIMMessage v2TIMMessage, SystemEventMessage
            systemEventMessage) {
        updateSystemEventMessage(v2TIMMessage, systemEventMessage);
    }

    /**
     * Returns null when onCreate found no binding and the layout was set by id.
     */
    public T getBinding() {
        return binding;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public AnnouncementDialog getAnnouncementDialog() {
        return announcementDialog;
    }

    /**
     * Default click target for views wired by setClickListeners; subclasses override it and switch
     * on the view id.
     */
    public void onClick(View view) {

    }
}
