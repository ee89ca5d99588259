/* Stand-in for the Tencent IM server's REST API (which the app's server calls; nothing in the app does): the
   API stand-in (com.zy.pelsatec.apistub) makes and ends groups, adds, mutes and removes members, posts custom
   messages in the name of a user and recalls group messages (the SDK's revokeMessage shares the recall; its sendMessage asks the server's refusal), on the same in-memory state as the SDK stand-in, so users of one run see
   them. */
package com.tencent.imsdk.v2;

public final class IMServer {

    /** The SDK's error for a muted member's group message. */
    static final int ERR_SVR_GROUP_SHUTUP_DENY = 10017;

    private IMServer() {
    }

    private static final java.util.List<java.util.function.BiConsumer<String, String>> QUIT_CALLBACKS =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The IM server's callback after a member quits a group by itself: (groupID, userID). */
    public static void onMemberQuit(java.util.function.BiConsumer<String, String> callback) {
        QUIT_CALLBACKS.add(callback);
    }

    static void memberQuit(String groupID, String userID) {
        for (java.util.function.BiConsumer<String, String> c : QUIT_CALLBACKS) c.accept(groupID, userID);
    }

    /** Makes the group (if new) with its name and face, the owner its first member. */
    public static void createGroup(String groupID, String type, String name, String faceUrl, String ownerID) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            IMStore.Group g = store.group(groupID, true, type);
            g.info.groupName = name;
            g.info.faceUrl = faceUrl;
            g.info.owner = ownerID;
        }
        addMember(groupID, ownerID);
    }

    /** Sets the group's name, face and owner where not null. */
    public static void updateGroup(String groupID, String name, String faceUrl, String ownerID) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            IMStore.Group g = store.groups.get(groupID);
            if (g == null) return;
            if (name != null) g.info.groupName = name;
            if (faceUrl != null) g.info.faceUrl = faceUrl;
            if (ownerID != null) g.info.owner = ownerID;
        }
    }

    public static void addMember(String groupID, String userID) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            IMStore.Group g = store.group(groupID, false, null);
            if (g == null || g.members.containsKey(userID)) return;
            V2TIMUserFullInfo u = store.user(userID);
            V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
            member.userID = userID;
            member.nickName = u.nickName;
            member.faceUrl = u.faceUrl;
            member.joinTime = IMStore.now();
            g.members.put(userID, member);
            g.info.memberCount = g.members.size();
        }
    }

    public static void removeMember(String groupID, String userID) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            IMStore.Group g = store.groups.get(groupID);
            if (g == null) return;
            g.members.remove(userID);
            g.info.memberCount = g.members.size();
        }
    }

    /** The REST API's group member list: each member's id and join time (seconds); empty for no such group. */
    public static java.util.Map<String, Long> members(String groupID) {
        IMStore store = V2TIMManager.store();
        java.util.Map<String, Long> out = new java.util.LinkedHashMap<>();
        synchronized (store) {
            IMStore.Group g = store.groups.get(groupID);
            if (g != null) for (V2TIMGroupMemberFullInfo m : g.members.values()) out.put(m.userID, m.joinTime);
        }
        return out;
    }

    /** The REST API's forbid_send_msg: the member may send nothing to the group for the seconds (0 lifts the mute);
        the group's members hear onMemberInfoChanged, as a manager's muteGroupMember tells them. */
    public static void muteMember(String groupID, String userID, long seconds) {
        IMStore store = V2TIMManager.store();
        IMStore.Group g;
        synchronized (store) {
            g = store.groups.get(groupID);
            V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(userID);
            if (m == null) return;
            m.setShutUpTime(seconds);
        }
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        change.userID = userID;
        change.muteTime = seconds;
        java.util.List<V2TIMGroupMemberChangeInfo> list = java.util.Collections.singletonList(change);
        store.groupEvent(g, false, null, l -> l.onMemberInfoChanged(groupID, list));
    }

    /** The IM server's answer to a message a user sends: a muted member's group message is refused with 10017 until
        his mute ends; anything else goes on to the app server's before-send check. */
    static IMBeforeSend.Refusal refusal(String senderID, String receiverID, String groupID, V2TIMMessage message) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            IMStore.Group g = IMStore.notEmpty(groupID) ? store.groups.get(groupID) : null;
            V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(senderID);
            if (m != null && m.muteUntil > IMStore.now()) return new IMBeforeSend.Refusal(ERR_SVR_GROUP_SHUTUP_DENY, "group member is muted");
        }
        return IMBeforeSend.ask(senderID, receiverID, groupID, message);
    }

    /** Sets the group's attributes (as the REST API's group attribute change): its members hear onGroupAttributeChanged. */
    public static void setGroupAttributes(String groupID, java.util.Map<String, String> attributes) {
        IMStore store = V2TIMManager.store();
        IMStore.Group g;
        java.util.Map<String, String> all;
        synchronized (store) {
            g = store.groups.get(groupID);
            if (g == null) return;
            g.attributes.putAll(attributes);
            all = new java.util.HashMap<>(g.attributes);
        }
        store.groupEvent(g, false, null, l -> l.onGroupAttributeChanged(groupID, all));
    }

    /** Ends the group; its members hear onGroupDismissed (the owner as the operator), as the SDK tells them. */
    public static void dismissGroup(String groupID) {
        IMStore store = V2TIMManager.store();
        IMStore.Group g;
        V2TIMGroupMemberInfo op;
        synchronized (store) {
            g = store.groups.remove(groupID);
            if (g == null) return;
            op = g.info.owner == null ? null : store.memberOrUser(g, g.info.owner);
        }
        store.groupEvent(g, false, null, l -> l.onGroupDismissed(groupID, op));
    }

    /** Imports a user's nickname and face into IM (as the app server does for its accounts). */
    public static void setUserProfile(String userID, String nickName, String faceUrl) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            V2TIMUserFullInfo u = store.user(userID);
            u.nickName = nickName;
            u.faceUrl = faceUrl;
        }
    }

    /** Sends a one-to-one text as the sender (e.g. a greeting the app server sends); null, or what went wrong. */
    public static String sendC2CText(String senderID, String receiverID, String text) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(text);
        return V2TIMManager.store().send(senderID, m, receiverID, null, false);
    }

    /** Sends a one-to-one picture (seconds 0) or voice of the address as the sender (e.g. a greeting template the app server sends); null, or what went wrong. */
    public static String sendC2CMedia(String senderID, String receiverID, String url, int seconds) {
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        V2TIMMessage m = seconds > 0 ? mm.createSoundMessage(url, seconds) : mm.createImageMessage(url);
        return V2TIMManager.store().send(senderID, m, receiverID, null, false);
    }

    /** Sends a one-to-one custom message as the sender (e.g. the gift message the app server sends); null, or what went wrong. */
    public static String sendC2CCustom(String senderID, String receiverID, byte[] data) {
        return sendC2CCustom(senderID, receiverID, data, null);
    }

    /** The same with the element's description (the chat row type the app's messages carry in it). */
    public static String sendC2CCustom(String senderID, String receiverID, byte[] data, String description) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data, description, null);
        return V2TIMManager.store().send(senderID, m, receiverID, null, false);
    }

    /** The same with the message's cloud custom data (what the app's server attaches: a message key, its time, its state). */
    public static String sendC2CCustom(String senderID, String receiverID, byte[] data, String description, String cloudCustomData) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data, description, null);
        m.setCloudCustomData(cloudCustomData);
        return V2TIMManager.store().send(senderID, m, receiverID, null, false);
    }

    /** Posts a custom message to the group as the sender; null, or what went wrong. */
    public static String sendGroupCustom(String groupID, String senderID, byte[] data) {
        return sendGroupCustom(groupID, senderID, data, null);
    }

    /** The same with the element's description (the chat row type the app's messages carry in it). */
    public static String sendGroupCustom(String groupID, String senderID, byte[] data, String description) {
        IMStore store = V2TIMManager.store();
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data, description, null);
        return store.send(senderID, m, null, groupID, false);
    }

    /** Sends the message as it was made (its description and cloud custom data kept) as the sender, one-to-one or to
        the group; null, or what went wrong. The message then carries its id. */
    public static String send(String senderID, V2TIMMessage m, String receiverID, String groupID) {
        return V2TIMManager.store().send(senderID, m, receiverID, groupID, false);
    }

    /** Changes a sent message's cloud custom data for every user who holds it (the REST API's modify); its online
        holders hear onRecvMessageModified. */
    public static void modifyCloudCustomData(String msgID, String cloudCustomData) {
        changeCopies(V2TIMManager.store(), msgID, null, copy -> copy.cloudCustomData = cloudCustomData,
                V2TIMAdvancedMsgListener::onRecvMessageModified);
    }

    /** The sender of the group's message of this sequence number and send time (seconds), as the group's history
        holds it; null when there is none (or it is revoked already). */
    public static String groupMessageSender(String groupID, long seq, long timestamp) {
        IMStore store = V2TIMManager.store();
        synchronized (store) {
            V2TIMMessage m = groupMessage(store, groupID, seq, timestamp);
            return m == null ? null : m.sender;
        }
    }

    /** Recalls the group's message (the REST API's group message recall): every stored copy turns revoked, and its
        online holders hear onRecvMessageRevoked with the operator. False when there is no such message. */
    public static boolean revokeGroupMessage(String groupID, long seq, long timestamp, String operatorID) {
        IMStore store = V2TIMManager.store();
        V2TIMMessage m;
        synchronized (store) {
            m = groupMessage(store, groupID, seq, timestamp);
        }
        if (m == null) return false;
        revoke(store, m.msgID, operatorID, null);
        return true;
    }

    /** Turns every stored copy of the message (one-to-one or group) revoked; its online holders but the one
        left out (the revoking client itself, which its callback tells) hear onRecvMessageRevoked. */
    static void revoke(IMStore store, String msgID, String operatorID, String leftOut) {
        V2TIMUserFullInfo operator = IMStore.copyUser(store.user(operatorID));
        changeCopies(store, msgID, leftOut, copy -> copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED,
                (l, copy) -> l.onRecvMessageRevoked(msgID, operator, ""));
    }

    /** Changes every stored copy of the message; then each copy's online holder but the one left out hears the event. */
    private static void changeCopies(IMStore store, String msgID, String leftOut, java.util.function.Consumer<V2TIMMessage> change,
                                     java.util.function.BiConsumer<V2TIMAdvancedMsgListener, V2TIMMessage> event) {
        java.util.List<Runnable> told = new java.util.ArrayList<>();
        synchronized (store) {
            for (java.util.Map.Entry<String, java.util.Map<String, java.util.List<V2TIMMessage>>> byOwner : store.messages.entrySet()) {
                for (java.util.List<V2TIMMessage> list : byOwner.getValue().values()) {
                    for (V2TIMMessage copy : list) {
                        if (!msgID.equals(copy.msgID)) continue;
                        change.accept(copy);
                        if (byOwner.getKey().equals(leftOut)) continue;
                        for (V2TIMAdvancedMsgListener l : store.hearing(store.advancedListeners, byOwner.getKey())) {
                            told.add(() -> event.accept(l, copy));
                        }
                    }
                }
            }
        }
        for (Runnable r : told) store.post(r);
    }

    private static V2TIMMessage groupMessage(IMStore store, String groupID, long seq, long timestamp) {
        for (java.util.Map<String, java.util.List<V2TIMMessage>> byConv : store.messages.values()) {
            java.util.List<V2TIMMessage> list = byConv.get("group_" + groupID);
            if (list == null) continue;
            for (V2TIMMessage m : list) {
                if (m.seq == seq && m.timestamp == timestamp && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) return m;
            }
        }
        return null;
    }
}
