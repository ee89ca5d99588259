/*
 * Tracks activity lifecycle callbacks to decide when the app moves between foreground and
 * background, and accumulates usage time. onActivityStarted and onActivityStopped keep two
 * counters. startedCount drives the switch of IM listeners, offline push state, badge and point
 * reporting. activityCount skips configuration-change restarts through ignoreNextStart and clears
 * the static foreground flag when it reaches 0. onActivityResumed sets the flag again only when
 * wentBackground is set and the screen is interactive.
 */
package com.zy.pelsatec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.AVCallManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.zy.pelsatec.base.ImEventHelper;
import com.zy.pelsatec.base.PendingCallHelper;
import com.zy.pelsatec.ui.chat.videocall.IncomingCallListener;
import com.zy.pelsatec.base.RefreshCallback;
import com.zy.pelsatec.helper.MessageNotifyHelper;
import com.zy.pelsatec.helper.WakeLockHelper;
import com.zy.pelsatec.manager.AppHeartbeatManager;
import com.zy.pelsatec.ui.chat.chat.GroupBuyFloatBallManager;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;

import app.log.app.AppLogger;
import push.BadgeHelper;
import push.PushNotifier;
import stats.StatsDelegate;

/**
 * 监听所有Activity的生命周期, 判断前后台切换并统计应用使用时长
 */
public class AppState implements Application.ActivityLifecycleCallbacks, StatsDelegate {
    public int startedCount = 0; // 已启动的Activity数量, 判断触发前后台切换
    public int activityCount = 0; // 正在运行的Activity数量
    public boolean ignoreNextStart = false; // 忽略配置改变时Activity的重建

    public boolean wentBackground = false; // 记录当前Activity是否被收起
    public static boolean foreground = false; // 记录前后台状态

    /**
     * Sum of pauses longer than one second that ended with the same activity instance resuming or
     * stopping; see stopTiming.
     */
    public long foregroundDuration = 0;
    public long lastStartTime = 0;  // 上次统计时间

    public String lastActivityName; // 最后一个Activity名称
    public int lastActivityHash; // Activity的hashCode
    public long lastPauseTime = 0;

    /**
     * Set in onActivityStopped and read by the next onActivityStarted. A rotation or other
     * configuration change drops startedCount to 0 and back to 1, and this flag keeps that
     * stop/start pair from being treated as entering the app; every onActivityStarted clears it
     * again.
     */
    public boolean changingConfig;

    public long sessionDuration = 0; // 两次onStart之间的时长

    /**
     * lastResumeTime
     * 最后一次进入前台的时间
     */
    public static long lastResumeTime;

    public static long homeStartTime; // HomeActivity最近一次的启动时间

    /**
     * Credits the gap since the last onActivityPaused only when the resuming or stopping activity
     * is the same instance (same canonical class name and hashCode) and the gap exceeds 1,000 ms.
     * Example: paused at 10,000 and resumed at 12,500 adds 2,500, but resumed at 10,800 adds
     * nothing. The markers are reset afterwards, so each pause is counted at most once.
     */
    public final void stopTiming(Activity activity) {
        if (getActivityName(activity).equals(lastActivityName) && activity.hashCode() == lastActivityHash) {
            long now = System.currentTimeMillis();
            if (now - lastPauseTime > 1_000) {
                foregroundDuration += (now - lastPauseTime);
            }
        }
        lastActivityHash = -1;
        lastActivityName = null;
        lastPauseTime = 0;
    }

    public final String getActivityName(Activity activity) {
        return activity.getClass().getCanonicalName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLogger.INSTANCE.logWarn("onActivityCreated" + getActivityName(activity));
        if (savedInstanceState != null) {
            AppLogger.INSTANCE.logWarn("重启整个程序============");
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.INSTANCE.logWarn("onActivityDestroyed" + getActivityName(activity)
                + "--runTimeThisDay:" + sessionDuration + "--lastCheckTime"
                + lastResumeTime);
        GroupBuyFloatBallManager.INSTANCE.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.INSTANCE.logWarn("onActivityPaused" + getActivityName(activity));
        lastActivityName = getActivityName(activity);
        lastActivityHash = activity.hashCode();
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.INSTANCE.logWarn("onActivityResumed" + getActivityName(activity));
        lastResumeTime = System.currentTimeMillis();
        stopTiming(activity);
        // 判断锁屏状态, 切换前后台
        if (wentBackground && isScreenInteractive(activity)) {
            foreground = true;
            WakeLockHelper.getInstance("bright").acquire(); // 设置屏幕常亮
            AppLogger.INSTANCE.logWarn("switch to foreground");
        }
        // wentBackground is cleared only once foreground is true, so a resume with the screen off
        // leaves it set and a later resume with the screen on can still switch to foreground.
        if (foreground) {
            wentBackground = false;
        }
        AppHeartbeatManager.setForeground(foreground);
        // Runs on every resume, so a call stored in CallConfig while nothing was visible starts
        // from whichever activity comes up next.
        PendingCallHelper.launchPendingCall(activity);

        // 关联Activity，添加悬浮球
        GroupBuyFloatBallManager.INSTANCE.attachToActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When this count reaches 0 outside a configuration change, the IM listeners are swapped to the background set, which
        // posts notifications and feeds the badge. onActivityStarted swaps them back.
        startedCount--;
        if (startedCount == 0 && !activity.isChangingConfigurations()) { // 应用进入后台的时候触发
            AppLogger.INSTANCE.logInfoTagged("LifecycleCallback", "application enter background");
            TUIKit.addIMEventListener(imEventListener);
            TUIKit.removeIMEventListener(ImEventHelper.imEventListener);
            ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
            PointReporter.INSTANCE.stopTask();
        }
        changingConfig = activity.isChangingConfigurations();

        AppLogger.INSTANCE.logWarn("onActivityStopped" + getActivityName(activity));
        stopTiming(activity);
        // 配置改变时会触发stop
        if (activity.isChangingConfigurations()) {
            // The recreated activity will call onActivityStarted without a matching activityCount
            // decrement here, so its increment is skipped there to keep the count balanced.
            ignoreNextStart = true;
            return;
        }
        activityCount--;
        if (activityCount == 0) { // 判断APP是否进入后台
            foreground = false;
            AppHeartbeatManager.setForeground(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppLogger.INSTANCE.logWarn("onActivitySaveInstanceState" + getActivityName(activity));
    }

    /**
     * Returns false if the PowerManager lookup or call throws, which onActivityResumed treats like
     * a screen that is off.
     */
    public final boolean isScreenInteractive(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isInteractive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Undoes onActivityStopped's background setup. It reports foreground to the offline push
        // manager and restores the foreground IM listener. It also stops mirroring unread counts,
        // resets the badge to 0, calls PushNotifier.flush and sets up audio/video calls.
        if (startedCount == 1 && !changingConfig) { // 进入app的时候触发
            AppLogger.INSTANCE.logInfoTagged("LifecycleCallback", "application enter foreground");
            if (activity instanceof RefreshCallback) {
                ((RefreshCallback) activity).onRefresh();
            }
            PointReporter.INSTANCE.startTask();
            V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    AppLogger.INSTANCE.logDebugTagged("LifecycleCallback", "doForeground err = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    AppLogger.INSTANCE.logInfoTagged("LifecycleCallback", "doForeground success");
                }
            });
            TUIKit.removeIMEventListener(imEventListener);
            TUIKit.addIMEventListener(ImEventHelper.imEventListener);
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
            BadgeHelper.updateBadge(BaseApplication.getApplication(), 0);
            PushNotifier.getInstance().flush();

            initAvCall();
        }
        changingConfig = false;

        AppLogger.INSTANCE.logWarn("onActivityStarted " + activity.getClass().getSimpleName() + " " + activityCount);
        // activityCount still holds its value from before this start. When it is nonzero and the
        // app is in the foreground, the time since the previous onActivityStarted is added to the
        // stored total: starts at 100,000 and 160,000 add 60,000. Otherwise wentBackground is set,
        // and the next resume decides the foreground state from the screen.
        if (activityCount != 0 && foreground) {
            sessionDuration = System.currentTimeMillis() - lastStartTime;
            lastResumeTime = System.currentTimeMillis();
            saveAppUseTime(activity, sessionDuration);
        } else {
            wentBackground = true;
        }
        // Updated before the ignoreNextStart return, so a configuration-change restart still
        // begins a new measuring interval.
        lastStartTime = System.currentTimeMillis();
        if (ignoreNextStart) {
            ignoreNextStart = false;
            return;
        }
        activityCount++;

        if (activity instanceof HomeActivity) {
            homeStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Acts only when calls are enabled in the UI kit config and the IM SDK reports a logged-in
     * state. The incoming-call listener is created once and kept in App.callListener.
     */
    public final void initAvCall() {
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall() && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (App.callListener == null) App.callListener = new IncomingCallListener();
            AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(BaseApplication.getApplication());
        }
    }

    /**
     * Registered only while in the background. A message whose sender is not "-2" goes to
     * PushNotifier unless MessageNotifyHelper skips it. Separately, custom messages from sender
     * "-10" are parsed as SystemEventMessage JSON. Event type 22 then launches a game from the
     * whole message, and type 14 launches one from its eventData.
     */
    public IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            AppLogger.INSTANCE.logWarn("onNewMessage");
            AppLogger.INSTANCE.logVerboseTagged("miniGame", "后台 v2TIMMessage.getMsgID():" + v2TIMMessage.getMsgID());
            PushNotifier pushNotifier = PushNotifier.getInstance();
            if (!v2TIMMessage.getSender().equals("-2")) {
                if (!MessageNotifyHelper.getInstance().shouldSkipNotify(v2TIMMessage)) {
                    pushNotifier.handleMessage(v2TIMMessage);
                }
            }
            if (v2TIMMessage.getCustomElem() == null) return;
            String sender = v2TIMMessage.getSender();
            if (!"-10".equals(sender)) return;
            SystemEventMessage message = GsonUtils.fromJson(new String(v2TIMMessage.getCustomElem().getData()), SystemEventMessage.class);
            if (message == null) return;
            if (message.getEventType() == 22)  {
                ImEventHelper.launchGameFromMessage(v2TIMMessage, message.getEventData(), BaseApplication.getApplication());
            } else if (message.getEventType() == 14 ) {
                ImEventHelper.launchGameFromJson(message.getEventData(), BaseApplication.getApplication());
            }
        }
    };

    /**
     * Attached only in the background, so the badge follows the unread total until the next
     * foreground entry resets it to 0.
     */
    public ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            BadgeHelper.updateBadge(BaseApplication.getApplication(), count);
        }
    };

    /**
     * Read-modify-write of the cumulative milliseconds kept under "APP_USE_TIME", starting from 0
     * when the key is absent.
     */
    public final void saveAppUseTime(Context context, long timerTotal) {
        long useTime = SPUtils.getInstance().getLong("APP_USE_TIME", 0L);
        long total = useTime + timerTotal;
        AppLogger.INSTANCE.logWarn("使用时长Log:" + timerTotal + "===" + total);
        SPUtils.getInstance().put("APP_USE_TIME", total);
    }

    /**
     * The StatsDelegate accessors return the static foreground flag, lastResumeTime and
     * homeStartTime unchanged.
     */
    @Override
    public boolean isAvailable() {
        return foreground;
    }

    @Override
    public long getElapsedMillis() {
        return lastResumeTime;
    }

    @Override
    public long getFrameCount() {
        return homeStartTime;
    }
}
