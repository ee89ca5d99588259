/*
 * Receives the chat SDK's callbacks for forced offline, expired sign-in and new messages, and
 * turns each new message into app reactions: EventBus posts with numeric codes, dialogs, shared
 * state updates, game launches and client log uploads. The listener first drops a message whose id
 * equals the previous one, then routes the rest by sender id ("-1", "-3", "-4", "-6", "-8", "-10",
 * "fullSiteMsg"), and for "-10" it routes further by event type. Several branches make a message
 * fire only once by writing a handled marker into its cloud custom data and saving it back through
 * C2CChatManagerKit.modifyNoUserMessage before they act. The static helpers below cover game
 * launch and cleanup, logout, log pulling and task-reward dialogs, and the listener shares them
 * with outside callers.
 */
package com.zy.pelsatec.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ServicePushMessage;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.FateMatchVideoEndDialog;
import com.zy.pelsatec.dialogs.pay.ConfigPayDialogFragment;
import com.zy.pelsatec.dialogs.pay.ConfigPayFloatBallManager;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.helper.ChatConfigHelper;
import com.zy.pelsatec.helper.CallAlertHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.DialogNotifyHelper;
import com.zy.pelsatec.helper.MessageNotifyHelper;
import com.zy.pelsatec.helper.NotifyBarrageHelper;
import com.zy.pelsatec.helper.ImSessionFlow;
import com.zy.pelsatec.manager.AppHeartbeatManager;
import com.zy.pelsatec.model.responseBean.CharmLevelUpData;
import com.zy.pelsatec.model.responseBean.CreateGamePlayerDTO;
import com.zy.pelsatec.model.responseBean.DoudizhuRoomResponse;
import com.zy.pelsatec.model.responseBean.GroupBuyData;
import com.zy.pelsatec.model.responseBean.HallOfFameData;
import com.zy.pelsatec.redpackage.SendGroupRedPackageActivity;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity;
import com.zy.pelsatec.ui.chat.chat.GroupBuyState;
import com.zy.pelsatec.ui.chat.chat.GroupBuyFloatBallManager;
import com.zy.pelsatec.ui.chat.chat.HallOfFameState;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.splash.SplashActivity;
import com.zy.pelsatec.ui.mine.web.DoudizhuCustomRoomActivity;
import com.zy.pelsatec.ui.mine.web.DoudizhuRandomMatchActivity;
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.TaskResponse;
import com.zy.gamlib.web.WebActivity;

import app.clientlog.ClientLogUploadManager;
import app.clientlog.LogPullTask;
import app.clientlog.LogUploadResult;
import app.liveroom.RoomFloatWindow;
import app.state.AppState;

import floatball.FloatBallStateManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.KeyValueStore;

import org.json.JSONException;
import org.json.JSONObject;

import charm.CharmLevelManager;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import logging.AppLogger;

/**
 * Every member is static: the single listener instance plus helpers that the listener and other
 * callers use directly.
 */
public class ImEventHelper {

    /**
     * Because the listener is static, its lastMsgId field lives for the whole process and is
     * shared by every place that registers this instance.
     */
    public static final IMEventListener imEventListener = new IMEventListener() {

        // Holds only the id of the message handled just before, so the same callback delivered
        // twice in a row is handled once. A repeat that arrives after some other message is
        // handled again.
        public String lastMsgId = "";
        @Override
        public void onForceOffline() {
            // Stops any ringing call alert first, so it does not keep sounding while the user is
            // signed out.
            CallAlertHelper.getInstance().stopCallAlert();
            if (ActivityUtils.getTopActivity() == null) {
                ToastUtil.toastLongMessage("您的登录状态已失效,请重新登录");
                UserInfo.getInstance().resetUserInfo();
                AppHeartbeatManager.clearSession();
                Intent intent = new Intent(BaseApplication.getApplication(), SplashActivity.class);
                // The intent is started from the application context, not an activity, so Android
                // requires FLAG_ACTIVITY_NEW_TASK here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getApplication().startActivity(intent);
                return;
            }
            RoomFloatWindow.restoreFloatWindow(ActivityUtils.getTopActivity());

            // The id is read before resetUserInfo so the confirm handler can still open the
            // preference file named after the account that was signed out.
            final String userId = UserInfo.getInstance().getUserId();
            UserInfo.getInstance().resetUserInfo();
            AppHeartbeatManager.clearSession();
            BaseXpopup xpopup = new BaseXpopup(ActivityUtils.getTopActivity());

            xpopup.setConfirmText("确定");
            xpopup.setContent("您的登录状态已失效<br>请重新登录");
            xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    UserInfo.getInstance().resetUserInfo();
                    PartyEasyFloat.INSTANCE.release(ActivityUtils.getTopActivity());
                    // These three keys are written to the preference file of the old user id, each
                    // with the value -2.
                    SPUtils.getInstance(userId).put("sp_is_greet_default_word", -2);
                    SPUtils.getInstance(userId).put("sp_is_greet_default_voice", -2);
                    SPUtils.getInstance(userId).put("sp_is_greet_default_photo", -2);
                    MessageNotifyHelper.vibrateReady = false;
                    CallAlertHelper.getInstance().stopCallAlert();
                    UserInfo.getInstance().resetUserInfo();
                    ImSessionFlow.getInstance().resetCounters();
                    // Teardown order: UIKit and the SDK first, then every shared thread pool and
                    // timer, so no work from the old session keeps running when the splash screen
                    // opens.
                    TUIKitImpl.unInit();
                    BaseManager.getInstance().unInitSDK(true);
                    ThreadUtils.cancel(ThreadUtils.getIoPool());
                    ThreadUtils.cancel(ThreadUtils.getCpuPool());
                    ThreadUtils.cancel(ThreadUtils.getCachedPool());
                    ThreadUtils.cancel(ThreadUtils.getSinglePool());
                    TimerManager.getInstance().cancelAll();
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }

                @Override
                public void cancel() {
                }
            });
            // Neither an outside touch nor the back key can dismiss the popup, and cancel does
            // nothing, so confirming is the only way forward from it.
            new XPopup.Builder(ActivityUtils.getTopActivity()).navigationBarColor(R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(xpopup).show();
        }

        @Override
        public void onUserSigExpired() {
            CallAlertHelper.getInstance().stopCallAlert();
            // The flag is set before any teardown, so a second expiry callback that arrives while
            // this one is running skips the block.
            if (!CallConfig.isLoginOut) {
                CallConfig.isLoginOut = true;
                ToastUtil.toastShortMessage("账号已过期，请重新登录");
                TUIKitImpl.unInit();
                BaseManager.getInstance().unInitSDK(true);
                logout(BaseApplication.getApplication());
                // TUIKit is set up again right after it is taken down and the user is logged out,
                // so the SDK is ready for the next sign-in from the splash screen.
                TUIKit.init(BaseApplication.getApplication(),
                        AppState.getAppId(), ChatConfigHelper.initConfigs());
                CallConfig.reSet();
            }
        }

        @Override
        public void onNewMessage(V2TIMMessage message) {
            super.onNewMessage(message);
            if (lastMsgId.equals(message.getMsgID())) {
                return;
            }
            AppLogger.log("BaseActivity===新消息来了=="+message.getTimestamp()+"=="+message.getMsgID()+"=="+message.getElemType()+"=="+message.getSender());
            // The id is recorded before any processing, so a message that fails partway through is
            // still treated as seen if it is delivered again right away.
            lastMsgId = message.getMsgID();
            MessageNotifyHelper.getInstance().handleIncomingMessage(ActivityUtils.getTopActivity(), message);
            handleCustomData(message);

            // Sender "-1" checks the text element and the custom element on their own, so one
            // message that carries both can trigger both sets of actions.
            if (message.getSender().equals("-1")) {
                if (message.getTextElem() != null) {
                    String text = message.getTextElem().getText();
                    // Text that starts with either warning prefix is posted as sticky code 30, so
                    // a subscriber that registers later still receives the most recent one.
                    if (!TextUtils.isEmpty(message.getTextElem().getText()) && (text.startsWith("用户警告") || text.startsWith("家族警告"))) {
                        EventBus.getDefault().postSticky(new EventMessage(30, message.getTextElem().getText()));
                    }
                    if (!TextUtils.isEmpty(message.getTextElem().getText()) && text.contains("真人认证")) {
                        EventBus.getDefault().post(new EventMessage(19, message.getTextElem().getText()));
                    }
                }
                if (message.getCustomElem() != null) {
                    String data = new String(message.getCustomElem().getData());
                    // The custom payload bytes are turned into a string with the platform default
                    // charset before Gson parses them.
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }

                    if (!TextUtils.isEmpty(data) && data.contains("已赠送您月会员")
                            || data.contains("已赠送您季会员")
                            || data.contains("已赠送您年会员")) {
                        EventBus.getDefault().post(new EventMessage(67, tipCustomMessage.getContent()));
                    }
                    // Custom type 14 goes into DialogNotifyHelper's queue together with the
                    // current top activity, not straight to the screen.
                    if (tipCustomMessage.getCustomType() == 14) {
                        DialogNotifyHelper.getInstance().enqueue(ActivityUtils.getTopActivity(),message,tipCustomMessage);
                    }
                }
            } else if (message.getSender().equals("-3")) {
                // Sender "-3" is handled only after MessageNotifyHelper.vibrateReady has been set.
                // Until then these pushes are not marked and not posted.
                if (MessageNotifyHelper.vibrateReady) {
                    String data = new String(message.getCustomElem().getData());
                    // A quick shape check before parsing: the payload must start with "{", end
                    // with "}" and contain both "fateType" and "userId".
                    if (!StringUtils.isEmpty(data) && data.startsWith("{") && data.endsWith("}") && data.contains("fateType") && data.contains("userId")) {
                        CloudCustomDataBean cloudCustomData = null;
                        if (!StringUtils.isEmpty(message.getCloudCustomData())) {
                            cloudCustomData = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                        }
                        ServicePushMessage servicePushMessage = GsonUtils.fromJson(data, ServicePushMessage.class);
                        // A true state in the message's existing cloud data means the message was
                        // handled already. Otherwise the branch marks it, saves it and posts code
                        // 33 with the push text.
                        if (servicePushMessage != null && (cloudCustomData == null || !cloudCustomData.isState())) {

                            AppLogger.log("发送匹配请求" + servicePushMessage.getText());

                            // A fresh bean replaces whatever cloud data the message had, so any
                            // other fields in the old cloud data are not kept.
                            cloudCustomData = new CloudCustomDataBean();

                            cloudCustomData.setState(true);

                            message.setCloudCustomData(GsonUtils.toJson(cloudCustomData));

                            C2CChatManagerKit.getInstance().modifyNoUserMessage(message);

                            EventBus.getDefault().post(new EventMessage(33, servicePushMessage.getText()));
                        }
                    }
                }
            } else if (message.getSender().equals("-4")) {
                //余额不足提示
                if (!TextUtils.isEmpty(message.getTextElem().getText()) && message.getTextElem().getText().startsWith("账户余额不足")) {
                    // A balance warning from sender "-4" is forwarded as code 48 only while a
                    // video or audio call screen is in the activity stack.
                    if (ActivityUtils.isActivityExistsInStack(TCVideoCallActivity.class) || ActivityUtils.isActivityExistsInStack(TCAudioCallActivity.class)) {
                        AppLogger.log("发送余额不足提示");
                        EventBus.getDefault().post(new EventMessage(48));
                    }
                }
            } else if (message.getSender().equals("-6")) {
                if (message.getCustomElem() != null) {
                    String data = new String(message.getCustomElem().getData());
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }
                    // Sender "-6" forwards the whole parsed tip object as code 79, without
                    // checking its type.
                    EventBus.getDefault().post(new EventMessage(79, tipCustomMessage));


                }
            } else if (message.getSender().equals("-8")) {
                if (message.getCustomElem() != null) {
                    String data = new String(message.getCustomElem().getData());
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }

                    // Custom type 15 counts as new only while the message's local custom data is
                    // empty. After the reward dialog is shown, the raw payload is stored there as
                    // the marker. When vibrateReady is false nothing is shown and no marker is
                    // written, so a later delivery can still show it.
                    if (tipCustomMessage.getCustomType() == 15 && TextUtils.isEmpty(message.getLocalCustomData())) {
                        if(MessageNotifyHelper.vibrateReady){
                            AppLogger.log("tipCustomMessage.getExpand():"+tipCustomMessage.getExpand());
                            // The expand field holds a second JSON document with the task details.
                            // The reward name is passed as both the content argument and the
                            // diamond argument.
                            TaskResponse.OpadTasks opadTasks = GsonUtils.fromJson(tipCustomMessage.getExpand(),TaskResponse.OpadTasks.class);
                            showTaskRewardDefault(opadTasks.getTaskName(),opadTasks.getRewardName()
                                    ,opadTasks.getRewardName(),opadTasks.getTaskId());
                            message.setLocalCustomData(data);
                        }
                    }
                    else if (tipCustomMessage.getCustomType() == 27) {
                        // Custom type 27 posts sticky code 102, so a screen that opens later still
                        // receives it.
                        EventBus.getDefault().postSticky(new EventMessage(102));
                    }

                }
            } else if (message.getSender().equals("-10")) {
                if (message.getCustomElem() != null) {
                    String extra = new String(message.getCustomElem().getData());
                    // Sender "-10" carries an envelope: an event type plus an eventData string
                    // that holds a second JSON document, which each type parses into its own bean.
                    SystemEventMessage systemEventData = GsonUtils.fromJson(extra, SystemEventMessage.class);
                    
                    if (systemEventData == null) return;

                    boolean isUsed = false;
                    SystemEventDataBean eventData = null;
                    
                    try {
                        // isUsed is read from the "isUsed" key of the message's cloud data and
                        // defaults to false. A parse failure of either step is only printed.
                        isUsed = JsonUtils.getBoolean(message.getCloudCustomData(), "isUsed", false);
                        eventData = GsonUtils.fromJson(systemEventData.getEventData(), SystemEventDataBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Every event type needs eventData to parse as SystemEventDataBean, even the
                    // types that later parse the same string into a different class. If that parse
                    // fails, no type is handled.
                    if (eventData == null) return;

                    // 处理不同类型的系统事件
                    if (systemEventData.getEventType() == 2) {
                        if (isUsed) return;
                        
                        // Types 2 and 9 mark use by setting the envelope's used flag and saving
                        // the whole envelope as the message's cloud data. The check above then
                        // reads the "isUsed" key from that JSON.
                        systemEventData.setUsed(true);
                        message.setCloudCustomData(GsonUtils.toJson(systemEventData));
                        C2CChatManagerKit.getInstance().modifyNoUserMessage(message);
                        showTipMessage(eventData.getContent());
                    } 
                    else if (systemEventData.getEventType() == 1) {
                        EventBus.getDefault().post(new EventMessage(120, eventData.getEventId()));
                    }
                    else if (systemEventData.getEventType() == 3) {
                        EventBus.getDefault().post(new EventMessage(122));
                    }
                    else if (systemEventData.getEventType() == 8) {
                        EventBus.getDefault().post(new EventMessage(145));
                    }
                    else if (systemEventData.getEventType() == 9) {
                        if (isUsed) return;

                        systemEventData.setUsed(true);
                        message.setCloudCustomData(GsonUtils.toJson(systemEventData));
                        C2CChatManagerKit.getInstance().modifyNoUserMessage(message);
                        String chargeData = systemEventData.getEventData();
                        // The raw charge data is stored under a key that ends in the current user
                        // id, so each account keeps its own value.
                        KeyValueStore.getDefault().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), chargeData);
                    }
                    else if (systemEventData.getEventType() == 10) {
                        EventBus.getDefault().post(new EventMessage(152));
                    }
                    else if (systemEventData.getEventType() == 11) {
                        //处理亲密度更新消息
                        AffinityRelationRecord affinityRecord = GsonUtils.fromJson(systemEventData.getEventData(), AffinityRelationRecord.class);
                        EventBus.getDefault().post(new EventMessage(156, affinityRecord));
                    }
                    else if (systemEventData.getEventType() == 18) {
                        //名人堂礼物的弹框
                        HallOfFameData data = GsonUtils.fromJson(systemEventData.getEventData(), HallOfFameData.class);
                        HallOfFameState state = HallOfFameState.INSTANCE;
                        // The state singleton is filled before code 182 is posted, so a subscriber
                        // that reads HallOfFameState on that event finds the new data already
                        // there.
                        state.setData(data);
                        state.setEnabled(true);
                        EventBus.getDefault().post(new EventMessage(182));
                    }
                    else if (systemEventData.getEventType() == 17) {
                        GroupBuyData groupBuyData = GsonUtils.fromJson(systemEventData.getEventData(), GroupBuyData.class);
                        GroupBuyState state = GroupBuyState.INSTANCE;
                        // The group-buy data is stored before the expiry check, so expired data
                        // still replaces the old state; it just triggers no display.
                        state.setGroupBuyData(groupBuyData);
                        
                        // expireTime is compared in epoch milliseconds. For example, an expireTime
                        // 5000 ms before now returns here, so no dialog is shown and no float ball
                        // is attached.
                        if (groupBuyData.getExpireTime() <= System.currentTimeMillis()) return;
                        
                        // With showDialog set, the state is marked closed and code 183 is posted.
                        // Without it, the state is enabled and the float ball is attached to the
                        // current top activity, if there is one.
                        if (groupBuyData.getShowDialog()) {
                            state.setClosed(true);
                            EventBus.getDefault().post(new EventMessage(183));
                        } else {
                            state.setEnabled(true);
                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity != null) {
                                GroupBuyFloatBallManager.INSTANCE.attachToActivity(activity);
                            }
                        }
                    }
                    else if (systemEventData.getEventType() == 19) {
                        // 处理支付对话框弹出
                        CloudCustomDataBean cloudCustomData = null;
                        if (!StringUtils.isEmpty(message.getCloudCustomData())) {
                            cloudCustomData = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                        }

                        // Type 19 writes its handled marker before it checks the top activity, so
                        // if no AppCompatActivity is on top, the message is still marked and
                        // nothing is shown.
                        if (cloudCustomData == null || !cloudCustomData.isState()) {
                            CloudCustomDataBean handledData = new CloudCustomDataBean();
                            handledData.setState(true);
                            message.setCloudCustomData(GsonUtils.toJson(handledData));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(message);

                            FloatBallStateManager.INSTANCE.setData(systemEventData.getEventData());
                            // When setData leaves the float-ball manager with null data, the pay
                            // float ball is hidden and code 187 is posted instead of a dialog.
                            if (FloatBallStateManager.INSTANCE.getData() == null) {
                                EventBus.getDefault().post(new EventMessage(187));
                                ConfigPayFloatBallManager.INSTANCE.hide();
                            } else {
                                Activity activity = ActivityUtils.getTopActivity();
                                if (activity instanceof AppCompatActivity) {
                                    View view = activity.getCurrentFocus();
                                    if (view == null) {
                                        // When nothing has focus, the decor view provides both a
                                        // window token for hiding the keyboard and a view to post
                                        // the delayed dialog on.
                                        view = activity.getWindow().getDecorView();
                                    }
                                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (inputMethodManager != null) {
                                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    }
                                    EventBus.getDefault().post(new EventMessage(186));
                                    // The pay dialog runs on the view's UI queue 100 ms later,
                                    // after the keyboard hide request and the code 186 post.
                                    // showPayDialog's cast is valid because of the instanceof
                                    // check above.
                                    view.postDelayed(() -> showPayDialog(systemEventData, activity), 100);
                                }
                            }
                        }
                    }
                    else if (systemEventData.getEventType() == 21) {
                        // 处理魅力等级更新
                        CloudCustomDataBean cloudCustomData = null;
                        if (!StringUtils.isEmpty(message.getCloudCustomData())) {
                            cloudCustomData = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                        }

                        if (cloudCustomData == null || !cloudCustomData.isState()) {
                            CloudCustomDataBean handledData = new CloudCustomDataBean();
                            handledData.setState(true);
                            message.setCloudCustomData(GsonUtils.toJson(handledData));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(message);

                            // The marker is written for every user, but the charm update, the code
                            // 191 post and the log happen only when UserInfo.isMan() is false.
                            if (!UserInfo.getInstance().isMan()) {
                                CharmLevelUpData charmLevelUpData = GsonUtils.fromJson(systemEventData.getEventData(), CharmLevelUpData.class);
                                CharmLevelManager.INSTANCE.update(charmLevelUpData);
                                EventBus.getDefault().post(new EventMessage(191, charmLevelUpData));
                                AppLogger.logWithTag("charmLevelUpData:", systemEventData.getEventData());
                            }
                        }
                    }
                    else if (systemEventData.getEventType() == 14) {
                        // 处理游戏对战
                        boolean isChatActivityAlive = false;
                        // Type 14 opens the game only while a one-to-one or group chat screen is
                        // in the stack. It writes no handled marker, so each delivery of the
                        // message opens the game again.
                        for (Activity activity : ActivityUtils.getActivityList()) {
                            if (activity.getClass() == ChatActivity.class || activity.getClass() == GroupChatActivity.class) {
                                isChatActivityAlive = true;
                                break;
                            }
                        }
                        CreateGamePlayerDTO dto = GsonUtils.fromJson(systemEventData.getEventData(), CreateGamePlayerDTO.class);
                        if (isChatActivityAlive && dto != null && ActivityUtils.getTopActivity() != null) {
                            RouteNavigator.MineRoutes.openGameWeb(ActivityUtils.getTopActivity(),
                                    dto.getToAccount(), dto.getGameurl(),
                                    dto.getGameId(), dto.getSameGender(), dto.getConfCode());
                        }
                    }
                    else if (systemEventData.getEventType() == 22) {
                        CloudCustomDataBean cloudCustomData = null;
                        if (!StringUtils.isEmpty(message.getCloudCustomData())) {
                            cloudCustomData = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                        }

                        if (cloudCustomData == null || !cloudCustomData.isState()) {
                            CloudCustomDataBean handledData = new CloudCustomDataBean();
                            handledData.setState(true);
                            message.setCloudCustomData(GsonUtils.toJson(handledData));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(message);

                            // Type 22 follows the same steps as launchGameFromMessage minus the
                            // expiry check. It marks the message, opens the game, then closes
                            // older game screens after 300 ms.
                            CreateGamePlayerDTO dto = GsonUtils.fromJson(systemEventData.getEventData(), CreateGamePlayerDTO.class);
                            Activity activity = ActivityUtils.getTopActivity();
                            if (dto != null && activity != null) {
                                RouteNavigator.MineRoutes.openGameWeb(
                                        activity,
                                        dto.getToAccount(),
                                        dto.getGameurl(),
                                        dto.getGameId(),
                                        dto.getSameGender(),
                                        dto.getConfCode()
                                );
                                delayFinishGameActivities();
                            }
                        }
                    }
                    else if (systemEventData.getEventType() == 24) {
                        CloudCustomDataBean cloudCustomData = null;
                        if (!StringUtils.isEmpty(message.getCloudCustomData())) {
                            cloudCustomData = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                        }

                        if (cloudCustomData == null || !cloudCustomData.isState()) {
                            CloudCustomDataBean handledData = new CloudCustomDataBean();
                            handledData.setState(true);
                            message.setCloudCustomData(GsonUtils.toJson(handledData));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(message);

                            DoudizhuRoomResponse roomResponse = GsonUtils.fromJson(systemEventData.getEventData(), DoudizhuRoomResponse.class);
                            // The room update is posted as code 194 only when the parsed response
                            // has a member list.
                            if (roomResponse != null && roomResponse.getMembers() != null) {
                                EventBus.getDefault().post(new EventMessage(194, roomResponse));
                            }
                        }
                    }
                    else if (systemEventData.getEventType() == 12) {
                        // 处理爱情日记更新
                        try {
                            // Love-diary data is saved in the current user's preference file under
                            // a key that ends with the sender's id, then posted as code 157.
                            // Malformed JSON is dropped without any log.
                            JSONObject jsonObject = new JSONObject(systemEventData.getEventData());
                            if (jsonObject.has("fromUserId")) {
                                String userId = jsonObject.getString("fromUserId");
                                SPUtils.getInstance(UserInfo.getInstance().getUserId())
                                        .put("sp_up_love_diary_" + userId, systemEventData.getEventData());
                                EventBus.getDefault().post(new EventMessage(157, jsonObject.toString()));
                            }
                        } catch (JSONException e) {
                        }
                    }
                    else if (systemEventData.getEventType() == 13) {
                        EventBus.getDefault().post(new EventMessage(158, systemEventData.getEventData()));
                    }
                    else if (systemEventData.getEventType() == 23) {
                        // Type 23 asks the app to collect and upload client logs, and the result
                        // is only logged.
                        handlePullClientEvent(systemEventData);
                    }
                }
            } else if (message.getSender().equals("fullSiteMsg")) {
                if (message.getCustomElem() != null) {
                    String data = new String(message.getCustomElem().getData());
                    // An empty full-site payload returns before parsing and also skips the final
                    // refresh post.
                    if (TextUtils.isEmpty(data)) return;
                    try {
                        AppLogger.log("NotifyBarrageMessage:" + data);
                        NotifyBarrageMessage barrageMessage = GsonUtils.fromJson(data, NotifyBarrageMessage.class);
                        // Routing by key: "family_gift" posts code 143, the two recruit keys go to
                        // ChatManagerKit, and any other key is added to the barrage queue. A null
                        // parse result throws at getKey and ends up in the catch.
                        if ("family_gift".equals(barrageMessage.getKey())) {
                            EventBus.getDefault().post(new EventMessage(143, barrageMessage));
                            return;
                        }
                        if ("recruit_create".equals(barrageMessage.getKey()) || "recruit_accept".equals(barrageMessage.getKey())) {
                            ChatManagerKit.postFamilyRecruitMsg(barrageMessage);
                            return;
                        }
                        NotifyBarrageHelper.Companion.getInstance().addMessage(barrageMessage);
                    } catch (Exception e) {
                        AppLogger.log("NotifyBarrageMessage解析异常");
                        return;
                    }
                    // This log is reached only for payloads that were added to the barrage queue,
                    // because the other routes return early.
                    AppLogger.log("通知~" + data);
                }
            }
            // The refresh signal, code 2, goes out for every sender that ChatConfigProvider does
            // not exclude and that did not return early above.
            if (!ChatConfigProvider.isNotNeedRefreshMessage(message.getSender())) {
                //有最新消息过来
                EventBus.getDefault().post(new EventMessage(2));
            }
        }

        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            super.onRefreshConversation(conversations);
        }

        // Runs on every new message before the sender branches. Messages sent by this user are
        // skipped, parse errors are ignored, and msgFromType 20 posts code 190.
        public final void handleCustomData(V2TIMMessage message) {
            if (message == null) return;
            if (!message.isSelf()) {
                CloudCustomDataBean dataBean = null;
                try {
                    dataBean = GsonUtils.fromJson(message.getCloudCustomData(), CloudCustomDataBean.class);
                } catch (Exception e) {
                    // ignore
                }
                if (dataBean == null) return;
                if (dataBean.getMsgFromType() == 20) {
                    EventBus.getDefault().post(new EventMessage(190));
                }
            }
        }
    };

    /**
     * Opens a game from a raw JSON payload only while a chat screen is in the stack and the game
     * has not expired. No handled marker is written, so repeated calls launch again.
     */
    public static void launchGameFromJson(String data, Context context) {
        if (TextUtils.isEmpty(data) || context == null || !hasChatActivity()) return;
        CreateGamePlayerDTO dto = GsonUtils.fromJson(data, CreateGamePlayerDTO.class);
        if (dto == null || isGameExpired(dto)) return;
        launchGame(context, dto);
    }

    /**
     * The message is marked handled before its data is parsed, so a payload that fails to parse or
     * has already expired is still marked and will not be retried.
     */
    public static void launchGameFromMessage(V2TIMMessage message, String data, Context context) {
        if (message == null || TextUtils.isEmpty(data) || context == null) return;
        if (!markMessageHandled(message)) return;

        CreateGamePlayerDTO dto = GsonUtils.fromJson(data, CreateGamePlayerDTO.class);
        if (dto == null || isGameExpired(dto)) return;

        launchGame(context, dto);
        postFinishGameActivities();
    }

    public static void launchGame(Context context, CreateGamePlayerDTO dto) {
        RouteNavigator.MineRoutes.openGameWeb(context,
                dto.getToAccount(), dto.getGameurl(), dto.getGameId(),
                dto.getSameGender(), dto.getConfCode());
    }

    public static void postFinishGameActivities() {
        // Runs on the main looper 300 ms after the new game screen is started, so the older game
        // screens are finished on the UI thread only after the new screen has been launched.
        new Handler(Looper.getMainLooper()).postDelayed(ImEventHelper::finishGameActivities, 300);
    }

    public static void delayFinishGameActivities() {
        // Same behaviour as postFinishGameActivities, under the name the type-22 branch uses.
        postFinishGameActivities();
    }

    /**
     * Compares exact classes, so subclasses of the two chat screens do not count.
     */
    public static boolean hasChatActivity() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass() == ChatActivity.class || activity.getClass() == GroupChatActivity.class) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or non-positive end time means no expiry. For example, endTime 0 gives false, and
     * endTime one millisecond before now gives true.
     */
    public static boolean isGameExpired(CreateGamePlayerDTO dto) {
        Long endTime = dto.getEndTime();
        return endTime != null && endTime > 0 && endTime <= System.currentTimeMillis();
    }

    /**
     * Returns false without changes if the message already has state true. Otherwise it replaces
     * the cloud data with a fresh marker, saves it through C2CChatManagerKit and returns true, so
     * only the first caller goes on.
     */
    public static boolean markMessageHandled(V2TIMMessage message) {
        CloudCustomDataBean cloudData = null;
        String rawCloudData = message.getCloudCustomData();
        if (!StringUtils.isEmpty(rawCloudData)) {
            cloudData = GsonUtils.fromJson(rawCloudData, CloudCustomDataBean.class);
        }
        if (cloudData != null && cloudData.isState()) return false;

        CloudCustomDataBean handledData = new CloudCustomDataBean();
        handledData.setState(true);
        message.setCloudCustomData(GsonUtils.toJson(handledData));
        C2CChatManagerKit.getInstance().modifyNoUserMessage(message);
        return true;
    }

    public static void finishGameActivities() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            // Activities that are already finishing are skipped. Doudizhu match and room screens
            // always close, and web screens close only when their URL contains "billiardsPK".
            if (activity.isFinishing()) continue;
            if (activity instanceof DoudizhuRandomMatchActivity || activity instanceof DoudizhuCustomRoomActivity) {
                activity.finish();
            } else if (activity instanceof WebActivity) {
                String url = ((WebActivity) activity).getLoadUrl();
                if (!TextUtils.isEmpty(url) && url.contains("billiardsPK")) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * If parsing fails, the error is logged and the task stays null but is still passed to the
     * upload manager. The result comes back through logPullClientResult.
     */
    public static void pullClientLog(SystemEventMessage message) {
        LogPullTask task = null;
        try {
            task = GsonUtils.fromJson(message.getEventData(), LogPullTask.class);
        } catch (Exception e) {
            AppLogger.logError("handlePullClientLog parse error:" + message.getEventData(), e);
        }
        ClientLogUploadManager.handlePullTask(BaseApplication.getApplication(), task, ImEventHelper::logPullClientResult);
    }

    public static void handlePullClientEvent(SystemEventMessage message) {
        pullClientLog(message);
    }

    public static void logPullClientResult(LogUploadResult result) {
        AppLogger.log("handlePullClientLog result:" + GsonUtils.toJson(result));
    }


    /**
     * Clears only the user info and the heartbeat session and starts the splash screen in a new
     * task. The SDK teardown is left to the caller, as onUserSigExpired does before calling this.
     */
    public static void logout(Context context) {
        AppLogger.log("登录失效logout=================");
        UserInfo.getInstance().resetUserInfo();
        AppHeartbeatManager.clearSession();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showTipMessage(String message) {
        showTipMessageDialog2(message);
    }

    public static void showTipMessageDialog2(String message) {
        ThreadUtils.ThreadTask<Object> task;
        // wait a second when the group red package screen is on top
        int waitTime = ActivityUtils.getTopActivity() instanceof SendGroupRedPackageActivity ? 1 : 0;
        // The background step does nothing. The task exists only to get the delay, and the top
        // activity is read when onSuccess runs, not when the task is scheduled.
        task = new ThreadUtils.ThreadTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), message);
            }
        };
        ThreadUtils.executeWithDelay(task, waitTime, TimeUnit.SECONDS);
    }

    public static void showTaskRewardDefault(String title, String content, String diamond, String taskId) {
        // Default values: prizeId -1, so no confId is sent, requestCode 186 and interfaceType 1.
        showTaskRewardDialog(title, content, diamond, taskId, -1, 186, 1);
    }

    public static void showTaskRewardDialog(String title, String content, String diamond, String taskId, int prizeId, int requestCode, int interfaceType) {
        // Returns at once when there is no top activity. A dialog is built only for an
        // AppCompatActivity whose simple class name does not contain one of the three blocked
        // screen names.
        if (ActivityUtils.getTopActivity() == null) return;
        Activity activityDialog = ActivityUtils.getTopActivity();
        if (activityDialog == null && ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            activityDialog = ActivityUtils.getActivityList().get(0);
        }
        if (activityDialog == null || !(activityDialog instanceof AppCompatActivity)) return;
        String clsName = activityDialog.getClass().getSimpleName();
        if(clsName.contains("TaskDayActivity") || clsName.contains("H5PayActivity") || clsName.contains("ToygerActivity")){
            return;
        }
        FateMatchVideoEndDialog dialog = new FateMatchVideoEndDialog(activityDialog);
        dialog.setRedContent(content);
        dialog.setRedTitle(title);
        dialog.setRedDiamond(diamond);
        dialog.setRequestCode(requestCode);
        dialog.setInterfaceType(interfaceType);
        // The dialog is configured with request key "userTaskObtainRewardVo" and a parameter map
        // that always has taskId, and confId only when prizeId is not -1.
        dialog.setRequestKey("userTaskObtainRewardVo");

        ArrayMap<String, Object> params = new ArrayMap<>();

        params.put("taskId", taskId);
        if (prizeId != -1) {
            params.put("confId", prizeId);
        }
        dialog.setArrayMap(params);
        dialog.setPriority(300);
        // The dialog is tied to the activity's lifecycle before it is shown, and it has priority
        // 300.
        dialog.bindLifecycle((AppCompatActivity) activityDialog);
        showDialogOnUi(activityDialog, dialog);
    }

    /**
     * 显示弹框
     *
     * @param activity 当前窗口对象
     * @param dialog   弹窗
     */
    public static void showDialogOnUi(final Activity activity, final FateMatchVideoEndDialog dialog) {
        // On the home screen the dialog goes into PopManager's queue under the keys "HomeActivity"
        // and "1" instead of being shown at once. Other screens show it on their UI thread.
        if (activity instanceof HomeActivity) {
            PopManager.Companion.getInstance().addPop("HomeActivity", "1", dialog);
        } else {
            activity.runOnUiThread(() -> {
                showDialogIfAlive(activity, dialog);
            });
        }
    }

    /**
     * 如果Activity活着则显示弹框
     *
     * @param activity 当前窗口对象
     * @param dialog   弹窗
     */
    public static void showDialogIfAlive(Activity activity, FateMatchVideoEndDialog dialog) {
        // Checked because the UI-thread runnable may run after the activity has started finishing
        // or has been destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show2();
        }
    }

    public static void showPayDialog(SystemEventMessage systemEventData,Activity activity) {
        // The raw event data is passed to the fragment unchanged. The cast needs an
        // AppCompatActivity, which the type-19 branch checks before posting this call.
        ConfigPayDialogFragment fragment = ConfigPayDialogFragment.Companion.newInstance(systemEventData.getEventData());
        fragment.show(((AppCompatActivity)activity).getSupportFragmentManager(), "ConfigPayDialogFragment");
    }
}
