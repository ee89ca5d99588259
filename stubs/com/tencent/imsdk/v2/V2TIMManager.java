/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. Works inside one process: users who log in during a run exchange messages through IMStore. */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final IMStore STORE = new IMStore();
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(STORE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(STORE);
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager(STORE);
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager(STORE);
    private static final V2TIMSignalingManager SIGNALING_MANAGER = new V2TIMSignalingManager(STORE);
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager(STORE);

    private final IMStore store = STORE;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    static IMStore store() {
        return STORE;
    }

    // ---- session ----

    public boolean initSDK(Context context, int sdkAppID) {
        if (context != null) IMOfflinePush.context = context.getApplicationContext();
        store.initialized = true;
        return true;
    }

    public void unInitSDK() {
        store.logoutAll();
        store.initialized = false;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!IMStore.notEmpty(userID)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        store.user(userID);
        store.login(userID);
        store.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        store.logout();
        store.ok(callback);
    }

    public String getLoginUser() {
        return store.loginUser;
    }

    public int getLoginStatus() {
        return store.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /* Seconds since the epoch. */
    public long getServerTime() {
        return IMStore.now();
    }

    // ---- listeners ----

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        store.addListener(store.simpleListeners, listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        store.removeListener(store.simpleListeners, listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        store.addListener(store.groupListeners, listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        store.removeListener(store.groupListeners, listener);
    }

    // ---- simple messages ----

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.sendMessage(m, userID, null, 0, false, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGE_MANAGER.createCustomMessage(customData);
        return MESSAGE_MANAGER.sendMessage(m, userID, null, 0, false, null, callback);
    }

    // ---- groups ----

    /* A group that nobody has joined yet in this process comes into being on the first join. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!IMStore.notEmpty(groupID)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        synchronized (store) {
            IMStore.Group g = store.group(groupID, true, null);
            if (g.members.containsKey(me)) {
                store.ok(callback);
                return;
            }
            V2TIMUserFullInfo u = store.user(me);
            V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
            member.userID = me;
            member.nickName = u.nickName;
            member.faceUrl = u.faceUrl;
            member.joinTime = IMStore.now();
            g.members.put(me, member);
            g.info.memberCount = g.members.size();
        }
        store.ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMGroupMemberFullInfo left;
        synchronized (store) {
            IMStore.Group g = store.groups.get(groupID);
            if (g == null) {
                store.fail(callback, IMStore.ERR_SVR_GROUP_NOT_FOUND, "group " + groupID + " not found");
                return;
            }
            left = g.members.remove(me);
            g.info.memberCount = g.members.size();
        }
        if (left == null) {
            store.fail(callback, IMStore.ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return;
        }
        IMServer.memberQuit(groupID, me);
        store.ok(callback);
    }

    // ---- profiles ----

    /* Any user ID counts as an account; its profile is whatever was set during this run. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userIDList is null");
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        synchronized (store) {
            for (String id : userIDList) {
                if (IMStore.notEmpty(id)) out.add(IMStore.copyUser(store.user(id)));
            }
        }
        store.ok(callback, out);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        synchronized (store) {
            V2TIMUserFullInfo u = store.user(me);
            if (info.nickName != null) u.nickName = info.nickName;
            if (info.faceUrl != null) u.faceUrl = info.faceUrl;
        }
        store.ok(callback);
    }
}
