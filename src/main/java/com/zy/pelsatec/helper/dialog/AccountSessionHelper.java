/*
 * Tears down a signed-in session and restarts the chat SDK. logout resets floating windows,
 * per-user preferences, call alerts, user info, the heartbeat, session counters, the chat SDK, the
 * shared thread pools, family state, timers, conversation UI data and notifications. resetSession
 * then sends the user back to login and initializes TUIKit again, while reinitTuiKit only restarts
 * TUIKit without clearing the session.
 */
package com.zy.pelsatec.helper.dialog;

import android.app.Activity;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.App;
import com.zy.pelsatec.base.FamilyUiKt;
import com.zy.pelsatec.helper.CallAlertHelper;
import com.zy.pelsatec.helper.ChatConfigHelper;
import com.zy.pelsatec.helper.ImSessionFlow;
import com.zy.pelsatec.helper.MessageNotifyHelper;
import com.zy.pelsatec.manager.AppHeartbeatManager;
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.BaseApplication;

import app.family.FamilyState;
import app.liveroom.RoomFloatWindow;
import app.state.AppState;

public class AccountSessionHelper {

    public void resetSession(Activity activity) {
        // Order matters: logout uninitializes TUIKit, so the init below is what leaves the SDK
        // usable for the next login.
        logout();
        prepareActivity(activity);
        // 重新初始化 TUIKit
        TUIKit.init(BaseApplication.getApplication(), AppState.getAppId(), ChatConfigHelper.initConfigs());
    }

    public static void reinitTuiKit() {
        MessageNotifyHelper.vibrateReady = false;
        CallAlertHelper.getInstance().stopCallAlert();
        // 重新初始化 TUIKit
        TUIKitImpl.unInit();
        // Both the UI kit and the underlying SDK are shut down before init runs again.
        BaseManager.getInstance().unInitSDK(true);
        TUIKit.init(App.getAppInstance(), AppState.getAppId(), ChatConfigHelper.initConfigs());
    }

    public static void logout() {
        RoomFloatWindow.dismissFloatWindow();
        PartyEasyFloat.INSTANCE.close();
        // 清空个人信息
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", -2);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", -2);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", -2);
        MessageNotifyHelper.vibrateReady = false;
        ConversationInfo.SHOW_SORT = 1;
        CallAlertHelper.getInstance().stopCallAlert();
        UserInfo.getInstance().resetUserInfo();
        // 停止并清理长连接
        AppHeartbeatManager.clearSession();

        // 重置会话级别变量
        ImSessionFlow.getInstance().resetCounters();

        //注销 TUIKit
        TUIKitImpl.unInit();
        BaseManager.getInstance().unInitSDK(true);

        // 关闭线程池
        ThreadUtils.shutdown(ThreadUtils.getIoThreadPool());
        ThreadUtils.shutdown(ThreadUtils.getCpuThreadPool());
        ThreadUtils.shutdown(ThreadUtils.getSingleThreadPool());
        ThreadUtils.shutdown(ThreadUtils.getScheduledThreadPool());

        // 清理家族相关变量
        FamilyState family = FamilyState.INSTANCE;
        family.setFamily(null);
        family.setFamilyWrap(null);

        TimerManager.getInstance().cancelAll();
        ConversationManagerKit.getInstance().clearUiData();

        NotificationUtils.cancelAll();
    }

    public static void prepareActivity(Activity activity) {
        FamilyUiKt.returnToLoginAndClearStack(activity);
    }
}
