/*
 * Decides how an incoming IM message is announced in the app: a top banner, a sound and vibration,
 * a call reminder popup, or nothing. handleIncomingMessage is the entry point. It registers the
 * singleton as a lifecycle observer, runs vibrateIfDue, then applies a chain of filters. If the
 * message passes, it replaces the oldest queued banner, shows a new one and starts a timer that
 * reopens the canShowNotify gate. shouldSuppressCustom is also a side path: while a live room or
 * voice room is active, it shows or closes the call reminder for call signalling messages. State
 * lives in the singleton's fields and in static flags, and onDestroy clears it and drops the
 * singleton unless a call reminder is on screen.
 */
package com.zy.pelsatec.helper;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.tencent.qcloud.tim.uikit.utils.RecordStateUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.CallNotifyDialog;
import com.zy.pelsatec.dialogs.MessageNotifyDialog;
import com.zy.pelsatec.feature.api.ActionCallback;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import com.zy.pelsatec.ui.chat.conversation.SearchActivity;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.home.editprofile.VoiceSignatureActivity;
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.web.WebActivity;

import event.EventMessage;
import app.family.FamilyState;
import app.liveroom.RoomFloatWindow;
import logging.AppLogger;
import com.lxj.xpopup.interfaces.SimpleCallback;
import voice.bridge.VoiceChatManager;
import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息通知管理
 */
public class MessageNotifyHelper implements LifecycleObserver {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object; onDestroy sets it back to null, so callers must not cache the instance across
     * page lifetimes.
     */
    public volatile static MessageNotifyHelper instance;

    // 当前显示的通知弹窗
    public LinkedList<MessageNotifyDialog> notifyDialogs = new LinkedList<>();
    public final int dialogLimit = 3;
    public static boolean chatNotifyOn = true;  // 消息通知开关，聊天页内始终视为开启
    /**
     * Timer tag of the auto-dismiss timer for the current banner, built as "notify_show" plus the
     * sender's user ID; only this one tag is tracked, and it is cancelled before each new timer
     * and in onDestroy.
     */
    public String notifyTag = "";
    /**
     * Gate for showing banners: handleIncomingMessage closes it just before showing one, and the
     * dismiss timer reopens it, so bursts of messages are dropped rather than queued.
     */
    public boolean canShowNotify = true;
    /**
     * shouldSuppressCustom runs twice for the same message, once from playSoundAndVibrate and once
     * from handleIncomingMessage, so this ID keeps a call signal from opening or closing the
     * reminder twice.
     */
    public String lastCallMsgId = "";
    /**
     * Only an end-of-call action whose inviteID equals this value closes the reminder, so a late
     * signal for an older call cannot dismiss the reminder for a newer one.
     */
    public String lastInviteId = ""; // 记录上一次呼叫的邀请ID
    public CallNotifyDialog callNotifyDialog; // 呼叫提醒弹窗
    public long lastVibrateTime = 0; // 上一次震动时间
    /**
     * Static, so it survives onDestroy resetting the instance; it becomes true only when the
     * "message_vibrate" timer started by the first playSoundAndVibrate call ends, and until then
     * no sound or vibration is played.
     */
    public static boolean vibrateReady = false; // 是否准备进行震动

    /**
     * 获取单例
     */
    public static MessageNotifyHelper getInstance() {
        // First check avoids locking once the instance exists; the second, inside the lock, stops
        // two threads that both saw null from each creating a helper.
        if (instance == null) {
            synchronized (MessageNotifyHelper.class) {
                if (instance == null) {
                    instance = new MessageNotifyHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Host activity for popups; it is set only once a message passes the null and gate checks, and
     * showCallNotifyDialog falls back to the top activity when it is null.
     */
    public Activity currentActivity;

    // 私有构造方法，防止外部实例化
    private MessageNotifyHelper() {}

    /**
     * 处理新消息的通知
     *
     * @param context   上下文
     * @param message   消息对象
     */
    public void handleIncomingMessage(Activity context, V2TIMMessage message) {
        // The helper is added as an observer on every call. onDestroy then clears the whole
        // singleton when any observed activity is destroyed, unless a call dialog is showing.
        try {
            // 在注册前，可以检查 context 是否是 LifecycleOwner
            if (context != null && context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).getLifecycle().addObserver(this);
            }

            // 正在直播时直接全部跳过
            if (LiveConstants.isLiving) return;

            // 执行震动
            vibrateIfDue(message);

            // 检查所有条件
            if (context == null || message == null || !canShowNotify) return;

            // Set before the filters below because shouldSuppressCustom may open the call
            // reminder, which is hosted on this activity.
            currentActivity = context;

            // 通知开关关闭则跳过
            if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify", true)) return;
            // May show or close the call reminder as a side effect; call signals handled there
            // return true, so they never also produce a banner.
            if (shouldSuppressCustom(message)) return;
            if (isExcludedActivity(context)) return;
            // Drops messages from system sender IDs, the current user's own messages and group
            // messages with no user ID that the current user sent.
            if (isSelfOrSystemMessage(message)) return;
            // A group message passes only when family notifications are not muted and the current
            // user is in its @ list.
            if (isGroupMessageIgnored(message)) return;

            // 结合showCloseNum字段可以判断哪些消息需要提示
            if (shouldSuppressByCloseNum(message, 8.0F)) return;

            // Inside ChatActivity the global switch is ignored, as the field's own comment states.
            boolean isInChatActivity = ActivityUtils.getTopActivity() instanceof ChatActivity;
            // 在响应通知之前，再次检查开关
            if (!isInChatActivity && !chatNotifyOn && !LiveConstants.isInLive) return;  // 当前activity不是ChatActivity 并且 chatNotifyOn= false 并且未在直播间内 直接跳过
            // Together with the previous check, a message outside the chat page with the switch
            // off passes only when isInLive is true and isShowing is false.
            if (!isInChatActivity && !chatNotifyOn && LiveConstants.isShowing) return; // 当前activity不是ChatActivity 并且 chatNotifyOn= false 并且在显示直播间 直接跳过

            // 是否大于一天的消息
            if (message.getTimestamp() > 0 && (message.getTimestamp() * 1000) <= TimeUtils.getMillisByNow(-1, 86400000)) return;

            // 呼叫提醒正在显示
            if (callNotifyDialog != null && callNotifyDialog.isShow()) return;

            // 表示要显示通知了
            canShowNotify = false;

            // 队列中已有通知时，先移除队列头部的通知
            if(notifyDialogs.size() > 0) {
                // The list is appended at the tail, so index 0 is the oldest banner; one is
                // removed per call, which with the canShowNotify gate keeps the list to about one
                // entry.
                MessageNotifyDialog topDialog = notifyDialogs.get(0);  // 获取即将被移除的（队列最前）
                if (topDialog != null) {
                    topDialog.dismiss();
                    notifyDialogs.remove(topDialog);
                }
            }

            // 创建新的通知
            MessageNotifyDialog newDialog = new MessageNotifyDialog(context, message);
            // The popup schedules its own 3000 ms dismissal; scheduleDialogDismiss also removes it
            // from the list and reopens the gate.
            newDialog.delayDismiss(3000);

            // Touch-through and no shadow keep the screen below usable while the banner slides in
            // from the top, offset by the status bar height so it sits below it.
            new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .animationDuration(200)
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .isTouchThrough(true)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(false)
                    .autoOpenSoftInput(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    // three obfuscated XPopup flags (t/x/v) had no counterpart in the XPopup stand-in and were dropped
                    .offsetY(BarUtils.getStatusBarHeight())
                    .navigationBarColor(R.color.black)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            // The popup consumes back presses, so they are passed on: HomeActivity
                            // gets EventMessage(66) on the EventBus instead of a direct
                            // onBackPressed, and other activities are sent back. Returning true
                            // stops the popup from handling back itself.
                            if (context instanceof HomeActivity) {
                                EventBus.getDefault().post(new EventMessage(66));
                            } else {
                                context.onBackPressed();
                            }
                            return true;
                        }
                    })
                    .asCustom(newDialog)
                    .show();

            // Added only after show() succeeds; if anything above throws, the catch skips this and
            // the timer, and canShowNotify stays false.
            notifyDialogs.add(newDialog);

            // Passes the message so the timer tag is keyed to its sender.
            scheduleDialogDismiss(newDialog, message);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * 震动
     */
    public final void vibrateIfDue(V2TIMMessage message) {
        // elapsedRealtime is monotonic and ignores wall clock changes, so changing the device time
        // cannot block or unblock the 1000 ms throttle.
        long currentTime = SystemClock.elapsedRealtime(); // 使用 SystemClock.elapsedRealtime()
        // 判断是否达到间隔时间
        if (currentTime - lastVibrateTime > 1000) {
            // Example: calls at t, t+600 and t+1200 ms play at t and t+1200 only. The timestamp is
            // updated even when playSoundAndVibrate returns early, for example because it is not
            // ready yet or the user is in a call.
            playSoundAndVibrate(message);
            lastVibrateTime = currentTime; // 更新最后震动时间
        }
    }
    
    /**
     * 播放声音并震动
     */
    public final void playSoundAndVibrate(V2TIMMessage message) {
        try {
            // The first call only starts a 10-unit "message_vibrate" timer and returns silently;
            // messages that arrive before the timer ends make no sound or vibration.
            if (!vibrateReady) {
                TimerManager.getInstance().schedule("message_vibrate", 10, new TimerManager.TimerListener() {
                    @Override
                    public void onTimeEnd(String tag) {
                        vibrateReady = true;
                    }
                    @Override
                    public void onExecution(String tag, int time) {
                    }
                });

                return;
            }

            // No alert for messages from the user whose chat is open right now.
            if (!StringUtils.isEmpty(CallConfig.isChatNowUser) && CallConfig.isChatNowUser.equals(message.getUserID())) {
                return;
            }

            // Any active call, pending answer, voice recording, voice room or live room silences
            // alerts; the closeNum threshold here is 2.0, while the banner path uses 8.0.
            if (CallConfig.isCalling || CallConfig.isToAnswer || RecordStateUtils.currentRecording || VoiceChatManager.instance.isInRoom() || LiveConstants.isShowing || LiveConstants.isInLive ||
                    shouldSuppressCustom(message) || isSystemUserMessage(message) || shouldSuppressByCloseNum(message, 2.0F)) {
                return;
            }

            // Settings are read from a preferences file keyed by the current user's ID, with every
            // switch defaulting to on.
            boolean isSoundOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep", true);
            boolean isFfmNoNotify = FamilyState.instance.isNoNotify();
            boolean isGroupMessage =  !TextUtils.isEmpty(message.getGroupID());

            // 是否开启了声音
            if (isSoundOpen && !message.getSender().equals(UserInfo.getInstance().getUserId()) && !isGroupMessage) {
                // One-to-one messages play the sound whenever the sound setting is on and the
                // sender is not the current user.
                ChatSoundPlayerHelper.getInstance().play(ChatSoundPlayerHelper.RingerTypeEnum.MESSAGE_NOTIFY);
            }

            // 是否是群消息
            if (isSoundOpen && isGroupMessage && !isFfmNoNotify && !message.getSender().equals(UserInfo.getInstance().getUserId())) {
                // Group messages also need family notifications not muted; the isGroupMessage
                // tests make the two branches exclusive, so at most one sound plays per message.
                ChatSoundPlayerHelper.getInstance().play(ChatSoundPlayerHelper.RingerTypeEnum.MESSAGE_NOTIFY);
            }

            // 是否开启了震动
            if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration", true) && !message.getSender().equals(UserInfo.getInstance().getUserId())) {
                // Vibration is controlled by its own setting and does not depend on the sound
                // switch; it lasts 100 ms.
                VibrateUtils.vibrate(100);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /** Whether a message received in the background gets no system notification: system senders and suppressed custom types. */
    public boolean shouldSkipNotify(V2TIMMessage message) {
        // Unlike the banner path, it uses shouldSuppressCustomContent, so no call reminder is
        // opened or closed from here.
        return isSystemUserMessage(message) || shouldSuppressCustomContent(message);
    }

    /**
     * 判断是否是系统用户消息（包括判断是否是群消息且当前用户没有被@）
     */
    public boolean isSystemUserMessage(V2TIMMessage message) {
        // 群消息
        if (!TextUtils.isEmpty(message.getGroupID())) {
            // While family notifications are on, a group message is never treated as a system
            // message, whatever its user ID.
            if (!FamilyState.instance.isNoNotify()) return false;

            List<String> groupAtUserList = message.getGroupAtUserList();
            if (groupAtUserList != null && !groupAtUserList.isEmpty()) {
                // When family is muted, being @-mentioned still makes the message count as a user
                // message; otherwise it falls through to the ID checks below.
                if (groupAtUserList.contains(UserInfo.getInstance().getUserId())) return false;
            }
        }

        // A null user ID, one of the listed IDs, or the current user's own ID counts as a system
        // or self message.
        return message.getUserID() == null ||
                message.getUserID().equals("-3") ||
                message.getUserID().equals("-4") ||
                message.getUserID().equals("-6") ||
                message.getUserID().equals("-8") ||
                message.getUserID().equals("-9") ||
                message.getUserID().equals("-10") ||
                message.getUserID().equals(UserInfo.getInstance().getUserId());
    }

    /**
     * 判断是否是屏蔽的自定义消息类型
     *
     * @param message 消息对象
     */
    public boolean shouldSuppressCustom(V2TIMMessage message) {
        // Element type 2 is the only one whose payload is inspected below; every other type is
        // decided by the cloud data check alone.
        final int customType = 2;
        int getElemType = message.getElemType();
        String cloudCustomData = message.getCloudCustomData();

        // 检查消息
        if (!StringUtils.isEmpty(cloudCustomData) && LiveConstants.isInLive) {
            // Only while in a live room: a message with cloud data is suppressed when showCloseNum
            // is empty or at most getShowNotifyMinCloseNum. Example: "5" with minimum 8 is
            // suppressed, "10" continues. A non-numeric value makes parseDouble throw to the
            // caller's catch.
            CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
            if (cloudCustomDataBean != null && !StringUtils.isEmpty(cloudCustomDataBean.getShowCloseNum())) {
                double closeNum = Double.parseDouble(cloudCustomDataBean.getShowCloseNum());
                if (closeNum <= cloudCustomDataBean.getShowNotifyMinCloseNum()) {
                    return true;
                }
            } else if (cloudCustomDataBean != null && StringUtils.isEmpty(cloudCustomDataBean.getShowCloseNum())) {
                return true;
            }
        }

        // 屏蔽自定义消息类型
        if (getElemType == customType) {
            V2TIMCustomElem customElem = message.getCustomElem();
            // A custom element with no data is suppressed.
            if (customElem.getData() == null) return true;

            // Decoded with the platform default charset. Substring tests follow in a fixed order
            // and the first match wins, so data containing both "giftGifPath" and "dataType"
            // returns false.
            String customData = new String(customElem.getData());
            if (customData.contains("giftGifPath")) return false;  // 礼物消息
            if (customData.contains("likeMessage")) return false;  // 点赞消息
            if (customData.contains("dataType")) {
                Gson gson = new Gson();
                TipMessage tipMsg = gson.fromJson(customData, TipMessage.class);
                // A tip message is shown only when its dataType is 0.
                return tipMsg.getDataType() != 0;
            }
            if (customData.contains("momentId") && customData.contains("userId")) return false;  // 动态消息
            if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("isFree") && customData.contains("text")) return true;  // 付费消息
            if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("customType") && customData.contains("content")) {  // 自定义消息
                // The customType table: 2, 4, 6, 16 to 19, 21 and 43 are shown, 20 depends on the
                // sender, and every other value is suppressed.
                TipCustomMessage tipMsg = GsonUtils.fromJson(customData, TipCustomMessage.class);
                if (tipMsg != null) {
                    if (tipMsg.getCustomType() == 1) return true;
                    if (tipMsg.getCustomType() == 2) return false;
                    if (tipMsg.getCustomType() == 3) return true;
                    if (tipMsg.getCustomType() == 4) return false;
                    if (tipMsg.getCustomType() == 5) return true;
                    if (tipMsg.getCustomType() == 6) return false;
                    if (tipMsg.getCustomType() == 7) return true;
                    if (tipMsg.getCustomType() == 8) return true;
                    if (tipMsg.getCustomType() == 9) return true;
                    if (16 <= tipMsg.getCustomType() && tipMsg.getCustomType() <= 19) return false;

                    if (tipMsg.getCustomType() == 20) { // 自己发送的不提示
                        // Type 20 is suppressed only when the current user sent it.
                        return !message.getSender().equals(UserInfo.getInstance().getUserId()) ? false : true;
                    }

                    if (tipMsg.getCustomType() == 21) return false;
                    if (tipMsg.getCustomType() == 43) return false;
                    return true;
                }
                // Payloads that fail to parse into a TipCustomMessage are not suppressed.
                return false;
            }
            // A "fate" payload whose cloud data carries "msgReward" is shown; without it, the next
            // test suppresses "fate" payloads that have a "text" field.
            if (!StringUtils.isEmpty(cloudCustomData) && customData.contains("fate") && cloudCustomData.contains("msgReward")) return false;
            if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("fate") && customData.contains("text")) return true;
            // Call signal while watching or in a live room but not broadcasting: it is handled
            // here as a reminder instead of a banner and always returns true, even if parsing
            // fails.
            if ((!LiveConstants.isLiving) && (LiveConstants.isInLive || LiveConstants.isShowing) && !lastCallMsgId.equals(message.getMsgID()) &&  customData.startsWith("{") && customData.endsWith("}") && customData.contains("av_call") && customData.contains("call_type")) {  // 语音视频拨打 挂断 接听
                lastCallMsgId = message.getMsgID(); // 记录当前消息ID

                try {
                    // 获取邀请ID与信令动作类型
                    String inviteID = new JSONObject(customData).getString("inviteID");
                    MessageCustom messageCustom = GsonUtils.fromJson(customData, MessageCustom.class);

                    // 呼叫提醒已在显示，忽略新的拨打
                    if (callNotifyDialog != null && callNotifyDialog.isShow() && messageCustom.actionType == 1) return true;

                    if (messageCustom.actionType == 1) {
                        // The invite ID is recorded only for actionType 1, so later end-of-call
                        // signals can be matched to this call.
                        showCallNotifyDialog(message);
                        lastInviteId = inviteID;// 记录当前邀请ID
                    } else if (!StringUtils.isEmpty(inviteID) && inviteID.equals(lastInviteId)) { // 确保挂断的邀请ID与最新的拨打邀请ID一致
                        // 处理拨打后的状态更改
                        if (messageCustom.actionType == 5 || messageCustom.actionType == 4 || messageCustom.actionType == 2) {
                            // Only actionType 2, 4 or 5 with a matching invite ID closes the
                            // reminder; other actions leave it open until its 28000 ms timeout.
                            dismissCallDialog(); // 挂断后关闭提醒
                        }
                    }
                } catch (Exception e) {}

                return true;
            }
            // Same handling while in a voice room; this branch has no return of its own and falls
            // through to the final return true.
            if (VoiceChatManager.instance.isInRoom() && !lastCallMsgId.equals(message.getMsgID()) &&  customData.startsWith("{") && customData.endsWith("}") && customData.contains("av_call") && customData.contains("call_type")) {  // 语音视频拨打 挂断 接听
                lastCallMsgId = message.getMsgID(); // 记录当前消息ID

                try {
                    // 获取邀请ID与信令动作类型
                    String inviteID = new JSONObject(customData).getString("inviteID");
                    MessageCustom messageCustom = GsonUtils.fromJson(customData, MessageCustom.class);

                    // 呼叫提醒已在显示，忽略新的拨打
                    if (callNotifyDialog != null && callNotifyDialog.isShow() && messageCustom.actionType == 1) return true;

                    if (messageCustom.actionType == 1) {
                        showCallNotifyDialog(message);
                        lastInviteId = inviteID;// 记录当前邀请ID
                    } else if (!StringUtils.isEmpty(inviteID) && inviteID.equals(lastInviteId)) { // 确保挂断的邀请ID与最新的拨打邀请ID一致
                        // 处理拨打后的状态更改
                        if (messageCustom.actionType == 5 || messageCustom.actionType == 4 || messageCustom.actionType == 2) {
                            dismissCallDialog(); // 挂断后关闭提醒
                        }
                    }
                } catch (Exception e) {}
            }

            // Every other custom element, including a repeated call signal whose msgID equals
            // lastCallMsgId, is suppressed.
            return true;
        }

        // Non-custom messages are suppressed only by the live-room cloud data check above.
        return false;
    }

    /**
     * 判断自定义消息内容是否需要屏蔽
     *
     * @param message 消息对象
     */
    public boolean shouldSuppressCustomContent(V2TIMMessage message) {
        // Same chain as shouldSuppressCustom but without the live-room cloud data check or call
        // handling. Custom payloads that match no pattern return false here but true there.
        if (message.getElemType() == 2) {
            V2TIMCustomElem customElem = message.getCustomElem();
            if (customElem.getData() == null) return true;

            String customData = new String(customElem.getData());
            if (customData.contains("giftGifPath")) return false;  // 礼物消息
            if (customData.contains("likeMessage")) return false;  // 点赞消息
            if (customData.contains("dataType")) {
                // A payload containing "dataType" is shown only when that field parses to 0.
                return new Gson().fromJson(customData, TipMessage.class).getDataType() != 0;
            }
            if (customData.contains("momentId") && customData.contains("userId")) return false;  // 动态消息
            if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("isFree") && customData.contains("text")) return true;  // 付费消息
            if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("customType") && customData.contains("content")) {  // 自定义消息
                TipCustomMessage tipMsg = GsonUtils.fromJson(customData, TipCustomMessage.class);
                if (tipMsg != null) {
                    // Only customType 2, 4 and 6 are shown here; 16 to 19, 20, 21 and 43, which
                    // shouldSuppressCustom lets through, are suppressed.
                    if (tipMsg.getCustomType() == 1) return true;
                    if (tipMsg.getCustomType() == 2) return false;
                    if (tipMsg.getCustomType() == 3) return true;
                    if (tipMsg.getCustomType() == 4) return false;
                    if (tipMsg.getCustomType() == 5) return true;
                    if (tipMsg.getCustomType() == 6) return false;
                    if (tipMsg.getCustomType() == 7) return true;
                    if (tipMsg.getCustomType() == 8) return true;
                    tipMsg.getCustomType();
                    return true;
                }
            } else if (customData.startsWith("{") && customData.endsWith("}") && customData.contains("fate") && customData.contains("text")) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否是系统用户以及自己的消息
     */
    public final boolean isSelfOrSystemMessage(V2TIMMessage message) {
        String userID = message.getUserID();

        // IDs "0" and "-1" to "-10" (except "-7") are treated as system senders. A null user ID
        // outside a group also counts as a system message. So do messages from or sent by the current user.
        if (userID == null && !TextUtils.isEmpty(message.getGroupID())) return message.getSender().equals(UserInfo.getInstance().getUserId());
        return userID == null ||
                userID.equals("0") ||
                userID.equals("-1") ||
                userID.equals("-2") ||
                userID.equals("-3") ||
                userID.equals("-4") ||
                userID.equals("-5") ||
                userID.equals("-6") ||
                userID.equals("-8") ||
                userID.equals("-9") ||
                userID.equals("-10") ||
                userID.equals(UserInfo.getInstance().getUserId()) ||
                message.getSender().equals(UserInfo.getInstance().getUserId());
    }

    /**
     * 是否是群消息以及是否被@
     */
    public final boolean isGroupMessageIgnored(V2TIMMessage message) {
        // 群消息
        if (!StringUtils.isEmpty(message.getGroupID())) {
            // Muting family notifications hides every group banner, even one that @-mentions the
            // current user, unlike isSystemUserMessage where an @ overrides the mute.
            if (FamilyState.instance.isNoNotify()) return true;

            List<String> groupAtUserList = message.getGroupAtUserList();
            // A group message with no @ list, or one that does not include the current user, gets
            // no banner.
            if (groupAtUserList == null || groupAtUserList.isEmpty()) return true;
            if (!groupAtUserList.contains(UserInfo.getInstance().getUserId())) return true;
        }

        return false;
    }

    /**
     * 该activity中不需要响应通知
     */
    public boolean isExcludedActivity(Activity context) {
        // Some screens are matched by simple class name rather than type, so renaming those
        // classes silently removes them from this list.
        String simpleName = context.getClass().getSimpleName();

        // Call, search, chat room, media picker, profile editing, publishing, verification and web
        // pages never show banners, nor does any activity that implements ActionCallback.
        return context instanceof TCVideoCallActivity || // 视频通话活动
                context instanceof TCAudioCallActivity || // 语音通话活动
                context instanceof SearchActivity || // 搜索页面
                context instanceof TalkLiveRoomActivity || //  聊天室
                context instanceof VideoDetailsActivity || // 视频详情
                context instanceof NewEditProfileActivity || // 完善资料
                simpleName.equals("BuyVipActivity") || // 购买会员
                simpleName.equals("WomenBeautySettingActivity") || // 美颜设置
                simpleName.equals("BeautySettingActivity") || // 美颜设置
                context instanceof VoiceSignatureActivity || // 编辑个性签名
                context instanceof DynamicPublishActivity || // 动态发布界面
                simpleName.equals("VerifiedActivity") || // 认证页面
                simpleName.equals("TencentVerifiedActivity") || // 认证页面
                context instanceof EasyPhotosActivity || // 选取照片
                context instanceof PreviewActivity || // 预览图片
                simpleName.equals("DynamicVideoDetailsActivity") || // 动态视频详情界面
                context instanceof ChatSquareActivity || // 聊天广场
                context instanceof ActionCallback ||
                context instanceof WebActivity; // 有webView页面
    }

    /**
     * 通过判断showCloseNum字段判断消息是否需要提示
     */
    public static boolean shouldSuppressByCloseNum(V2TIMMessage message, float closeNumCriteria) {
        // The check applies only when the top activity is ChatActivity; everywhere else it returns
        // false and does not suppress.
        Activity activity = ActivityUtils.getTopActivity();

        // 检查消息
        if (activity instanceof ChatActivity) {
            // In a chat that is not a family group, everything is suppressed.
            if (!((ChatActivity) activity).isFamilyGroup()) return true;

            // For users who are not men, nothing is suppressed.
            if (!UserInfo.getInstance().isMan()) return false;

            CloudCustomDataBean cloudCustomData;
            // For messages with status 3, the close number is read from the local custom data
            // instead of the message's cloud custom data.
            if (message !=null && message.getStatus()==3){
                cloudCustomData = MessageInfoUtil.getCloudCustomData(message.getLocalCustomData());
            }else{
                cloudCustomData = MessageInfoUtil.getCloudCustomData(message);
            }

            if (cloudCustomData == null) return true;

            String closeNumStr = cloudCustomData.getShowCloseNum();
            if (TextUtils.isEmpty(closeNumStr)) return true;

            AppLogger.debug("closeNum:" + closeNumStr);
            try {
                float closeNum = Float.parseFloat(closeNumStr);
                // Suppressed when the value is below the criteria. With criteria 8.0, "5.5" is
                // suppressed and "8" is shown; with 2.0, used for sounds, "5.5" makes a sound.
                if (closeNum < closeNumCriteria) return true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A value that is not a number suppresses the message.
                return true;
            }
        }

        return false;
    }

    /**
     * 显示呼叫通知弹窗
     */
    public final void showCallNotifyDialog(V2TIMMessage message){
        // Called from shouldSuppressCustom, so it can run during a message that otherwise produces
        // no banner.
        AppLogger.debug("showCallNotifyDialog==" + message.toString());

        // 弹窗对象不为空 dialog正在显示中
        if (callNotifyDialog != null && callNotifyDialog.isShow()) {
            return;
        }
        // Falls back to the top activity when no banner has set a host yet or onDestroy cleared
        // it.
        if (currentActivity == null) {
            currentActivity = ActivityUtils.getTopActivity();
        }

        // The new dialog replaces the field's old reference, which dismissCallDialog and onDestroy
        // rely on.
        callNotifyDialog = new CallNotifyDialog(currentActivity, message);
        // The dialog can call back to restore the live room float window on the current host
        // activity.
        callNotifyDialog.setDismissLiveFloatCallback(this::dismissLiveFloat);

        // Unlike the banner, this popup is destroyed on dismiss and closes itself after 28000 ms
        // unless an end-of-call signal or the user closes it first.
        new XPopup.Builder(currentActivity)
                .hasShadowBg(false)
                .animationDuration(200)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .isTouchThrough(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .autoOpenSoftInput(false)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                // three obfuscated XPopup flags (t/x/v) had no counterpart in the XPopup stand-in and were dropped
                .offsetY(BarUtils.getStatusBarHeight())
                .navigationBarColor(R.color.black)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Back presses are consumed by the popup and passed on: HomeActivity gets
                        // EventMessage(66) on the EventBus, and other activities are sent back.
                        if (currentActivity instanceof HomeActivity) {
                            EventBus.getDefault().post(new EventMessage(66));
                        } else {
                            currentActivity.onBackPressed();
                        }
                        return true;
                    }
                })
                .asCustom(callNotifyDialog)
                .show()
                .delayDismiss(28000L);  // 自动延时关闭弹窗
    }

    private void dismissLiveFloat(){
        // Uses currentActivity as it is when the dialog calls back, which may differ from the
        // activity the dialog was built on.
        RoomFloatWindow.restoreFloatWindow(currentActivity);
    }

    /**
     * 关闭呼叫弹窗
     */
    public final void dismissCallDialog() {
        // The reference is kept after dismissal so isShow checks elsewhere keep working; only
        // onDestroy clears it.
        if (callNotifyDialog != null) {
            callNotifyDialog.dismiss();
        }
    }

    /**
     * 自动关闭通知弹窗
     *
     * @param dialog    当前弹窗对象
     */
    public final void scheduleDialogDismiss(MessageNotifyDialog dialog, V2TIMMessage message) {
        // Without a message no timer starts, and canShowNotify stays false until the next
        // onDestroy.
        if (message == null) return;

        // Only one timer is tracked, so starting a new banner cancels the previous banner's timer;
        // that banner relies on its own 3000 ms delayDismiss.
        TimerManager.getInstance().cancel(notifyTag); // 取消之前的定时器
        // The tag includes the sender's user ID; onTimeEnd checks the tag it receives against this
        // value before acting.
        notifyTag = "notify_show" + message.getUserID();
        // Runs for 3 units, in step with the 3000 ms delayDismiss set on the dialog.
        TimerManager.getInstance().schedule(notifyTag, 3, new TimerManager.TimerListener() {
            @Override
            public void onTimeEnd(String tag) {
                if (tag.equals("notify_show" + message.getUserID())) {
                    // The status is forced to Show right before dismiss() is called.
                    dialog.popupStatus = PopupStatus.Show;
                    // The banner is removed from the queue before it is dismissed, so a newer
                    // banner added later stays in the list.
                    if (notifyDialogs.size() > 0 ) notifyDialogs.remove(dialog);
                    dialog.dismiss();

                    // Reopens the gate, so the next passing message can show a banner.
                    canShowNotify = true;
                    AppLogger.debug("剩余大小==" + notifyDialogs.size());
                }
            }

            @Override
            public void onExecution(String tag, int time) {
                // Each tick can flip the gate both ways: true while the reported time is 2 or
                // more, false below that. A newer message may therefore replace this banner before
                // onTimeEnd fires.
                canShowNotify = time >= 2;
            }
        });
    }

    /**
     * 页面销毁时释放资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs when any activity that passed through handleIncomingMessage is destroyed, not only
        // the one currently hosting a banner.
        AppLogger.debug(":onDestroy 调用了");

        // 取消之前的定时器
        TimerManager.getInstance().cancel(notifyTag);
        // Clears the list without dismissing the popups; visible banners still close through their
        // own delayDismiss.
        notifyDialogs.clear(); // 清空弹窗
        currentActivity = null;
        // While no call dialog is showing, dropping the instance makes the next getInstance() build a fresh helper with default
        // flags. This resets canShowNotify, lastCallMsgId and lastInviteId.
        if (callNotifyDialog == null || !callNotifyDialog.isShow()) {
            // Skipped while a call reminder is showing, so the reminder and the invite tracking it
            // needs stay alive until the next destroy event.
            instance = null;
            callNotifyDialog = null;
        }
    }
}
