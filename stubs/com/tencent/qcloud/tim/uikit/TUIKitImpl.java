/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKitImpl {
    private static Context sAppContext;
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();
    private static final MutableLiveData<String> sJoin = new MutableLiveData<>();
    private static final MutableLiveData<String> sQuit = new MutableLiveData<>();
    private static final MutableLiveData<String> sApply = new MutableLiveData<>();
    private static final MutableLiveData<String> sFamilyUpgrade = new MutableLiveData<>();

    private static final V2TIMAdvancedMsgListener sMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener l : sListeners) l.onNewMessage(msg);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            for (IMEventListener l : sListeners) l.onRecvMessageModified(msg);
        }
    };

    private static final V2TIMConversationListener sConversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            for (IMEventListener l : sListeners) l.onRefreshConversation(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (IMEventListener l : sListeners) l.onRefreshConversation(conversationList);
        }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppID);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(sMsgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(sMsgListener);
        V2TIMManager.getConversationManager().removeConversationListener(sConversationListener);
        V2TIMManager.getConversationManager().addConversationListener(sConversationListener);
    }

    public static void unInit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(sMsgListener);
        V2TIMManager.getConversationManager().removeConversationListener(sConversationListener);
        V2TIMManager.getInstance().unInitSDK();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(userSig);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) sListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }

    /* Family (group) joined: observers registered with setJoinListener get the group id. */
    public static void postJoin(String groupId) {
        sJoin.postValue(groupId);
    }

    public static void postJoin0(String groupId) {
        postJoin(groupId);
    }

    public static void postQuit(String groupId) {
        sQuit.postValue(groupId);
    }

    public static void setJoinListener(LifecycleOwner owner, Observer<String> observer) {
        sJoin.observe(owner, observer);
    }

    public static void setQuitListener(LifecycleOwner owner, Observer<String> observer) {
        sQuit.observe(owner, observer);
    }

    public static void setApplyListener(LifecycleOwner owner, Observer<String> observer) {
        sApply.observe(owner, observer);
    }

    public static void setFamilyUpgradeListener(LifecycleOwner owner, Observer<String> observer) {
        sFamilyUpgrade.observe(owner, observer);
    }

    /* Closes the open chat screens so the user lands back on the home screen. */
    public static void finishChattingActivityBackToHome() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass().getSimpleName().contains("Chat") && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
