/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: the in-memory
   state behind the stand-in managers. Users, conversations, messages, groups, friends and follows live here for
   one process; a message sent by one user is stored for its receivers and handed to the listeners of whoever is
   logged in. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

final class IMStore {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;
    static final int ERR_SVR_FRIENDSHIP_NOT_FRIEND = 30001;
    static final int ERR_SDK_NOT_SUPPORTED = 7013;

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final Map<String, String> attributes = new LinkedHashMap<>();
        boolean allMuted;
    }

    static final class Invitation {
        String inviteID;
        String inviter;
        String groupID;
        List<String> invitees = new ArrayList<>();
        String data;
        boolean done;
    }

    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    final Map<String, Map<String, List<V2TIMMessage>>> messages = new HashMap<>();
    final Map<String, Group> groups = new HashMap<>();
    final Map<String, Map<String, Integer>> groupRecvOpt = new HashMap<>();
    final Map<String, Map<String, V2TIMFriendInfo>> friends = new HashMap<>();
    final Map<String, Set<String>> following = new HashMap<>();
    final Map<String, Invitation> invitations = new HashMap<>();

    final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    /* The user the calls act for: the last one logged in. Users logged in before stay online until they log
       out, so users of one run can message each other; a listener hears the user who was current when it was
       added (or the current user, if it was added before any login). */
    String loginUser;
    final Set<String> online = new LinkedHashSet<>();
    private final Map<Object, String> owners = new IdentityHashMap<>();
    boolean initialized;
    private long seq;
    private long idCounter;
    private Handler mainHandler;
    private final Timer timer = new Timer("im-stand-in", true);

    // ---- threading: callbacks go to the main thread, as the SDK does; without a looper they run at once ----

    private synchronized Handler handler() {
        if (mainHandler == null) {
            try {
                Looper main = Looper.getMainLooper();
                if (main != null) mainHandler = new Handler(main);
            } catch (RuntimeException noAndroidRuntime) {
                mainHandler = null;
            }
        }
        return mainHandler;
    }

    void post(Runnable r) {
        Handler h = handler();
        if (h != null) {
            h.post(r);
        } else {
            r.run();
        }
    }

    void postDelayed(Runnable r, long delayMs) {
        Handler h = handler(); // on the main looper's clock, as the SDK's timers are
        if (h != null) {
            h.postDelayed(r, delayMs);
            return;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(r);
            }
        }, delayMs);
    }

    void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    // ---- ids and time ----

    synchronized String newId(String prefix) {
        idCounter++;
        return prefix + "-" + System.currentTimeMillis() + "-" + idCounter;
    }

    synchronized long nextSeq() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- users ----

    synchronized V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo u = users.get(userID);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = userID;
            users.put(userID, u);
        }
        return u;
    }

    static V2TIMUserFullInfo copyUser(V2TIMUserFullInfo src) {
        V2TIMUserFullInfo u = new V2TIMUserFullInfo();
        u.userID = src.userID;
        u.nickName = src.nickName;
        u.faceUrl = src.faceUrl;
        return u;
    }

    synchronized boolean isLoggedIn(String userID) {
        return userID != null && online.contains(userID);
    }

    synchronized void login(String userID) {
        online.remove(userID);
        online.add(userID);
        loginUser = userID;
    }

    synchronized void logout() {
        String me = loginUser;
        if (me == null) return;
        online.remove(me);
        owners.values().removeIf(me::equals);
        String last = null;
        for (String u : online) last = u;
        loginUser = last;
    }

    synchronized void logoutAll() {
        online.clear();
        owners.clear();
        loginUser = null;
    }

    // ---- listeners ----

    synchronized <L> void addListener(List<L> list, L listener) {
        if (listener == null) return;
        if (!list.contains(listener)) list.add(listener);
        if (loginUser != null) owners.put(listener, loginUser);
        else owners.remove(listener);
    }

    synchronized <L> void removeListener(List<L> list, L listener) {
        list.remove(listener);
        owners.remove(listener);
    }

    synchronized String listenerUser(Object listener) {
        String owner = owners.get(listener);
        return owner != null ? owner : loginUser;
    }

    /* The listeners that hear events addressed to this user. */
    synchronized <L> List<L> hearing(List<L> list, String userID) {
        List<L> out = new ArrayList<>();
        if (userID == null || !online.contains(userID)) return out;
        for (L l : list) {
            if (userID.equals(listenerUser(l))) out.add(l);
        }
        return out;
    }

    // ---- conversations and messages ----

    synchronized Map<String, V2TIMConversation> convsOf(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    synchronized List<V2TIMMessage> msgsOf(String owner, String convID) {
        return messages.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(convID, k -> new ArrayList<>());
    }

    synchronized V2TIMConversation conversation(String owner, String convID, boolean create) {
        Map<String, V2TIMConversation> convs = convsOf(owner);
        V2TIMConversation c = convs.get(convID);
        if (c == null) {
            c = new V2TIMConversation(convID);
            if (c.type == V2TIMConversation.V2TIM_GROUP) {
                Map<String, Integer> opts = groupRecvOpt.get(owner);
                Integer opt = opts == null ? null : opts.get(c.groupID);
                if (opt != null) c.recvOpt = opt;
            }
            if (create) convs.put(convID, c);
        }
        refreshNames(owner, c);
        return c;
    }

    synchronized void refreshNames(String owner, V2TIMConversation c) {
        if (c.type == V2TIMConversation.V2TIM_C2C) {
            V2TIMUserFullInfo u = users.get(c.userID);
            V2TIMFriendInfo f = friends.containsKey(owner) ? friends.get(owner).get(c.userID) : null;
            String remark = f == null ? null : f.getFriendRemark();
            String nick = u == null ? null : u.nickName;
            c.showName = notEmpty(remark) ? remark : notEmpty(nick) ? nick : c.userID;
            c.faceUrl = u == null ? null : u.faceUrl;
        } else {
            Group g = groups.get(c.groupID);
            if (g != null) {
                c.showName = notEmpty(g.info.groupName) ? g.info.groupName : c.groupID;
                c.faceUrl = g.info.faceUrl;
                c.groupType = g.info.groupType;
            } else if (c.showName == null) {
                c.showName = c.groupID;
            }
        }
    }

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /* Stores a message in the owner's conversation; counts it unread when it is not the owner's own. */
    synchronized V2TIMConversation store(String owner, String convID, V2TIMMessage m) {
        V2TIMConversation c = conversation(owner, convID, true);
        msgsOf(owner, convID).add(m);
        if (!m.excludedFromLastMessage) {
            c.lastMessage = m;
            c.orderKey = m.seq;
        }
        if (!m.self) c.unreadCount++;
        return c;
    }

    synchronized long totalUnread(String owner) {
        long total = 0;
        for (V2TIMConversation c : convsOf(owner).values()) total += c.unreadCount;
        return total;
    }

    void notifyConversation(String owner, V2TIMConversation c, boolean isNew) {
        List<V2TIMConversationListener> listeners = hearing(conversationListeners, owner);
        if (listeners.isEmpty()) return;
        List<V2TIMConversation> one = new ArrayList<>();
        one.add(c);
        long total = totalUnread(owner);
        post(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (isNew) l.onNewConversation(one);
                else l.onConversationChanged(one);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    synchronized V2TIMMessage findMessage(String owner, String msgID) {
        Map<String, List<V2TIMMessage>> byConv = messages.get(owner);
        if (byConv == null || msgID == null) return null;
        for (List<V2TIMMessage> list : byConv.values()) {
            for (V2TIMMessage m : list) {
                if (msgID.equals(m.msgID)) return m;
            }
        }
        return null;
    }

    /* Every stored copy of one message, across all users. */
    synchronized List<V2TIMMessage> allCopies(String msgID) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (Map<String, List<V2TIMMessage>> byConv : messages.values()) {
            for (List<V2TIMMessage> list : byConv.values()) {
                for (V2TIMMessage m : list) {
                    if (msgID.equals(m.msgID)) out.add(m);
                }
            }
        }
        return out;
    }

    /* Sends a message from the logged-in user; returns an error text, or null when it was delivered. */
    String send(V2TIMMessage m, String receiver, String groupID, boolean onlineUserOnly) {
        return send(loginUser, m, receiver, groupID, onlineUserOnly, false);
    }

    /* The same, sent as the given user (the app server's REST calls name their sender); the IM server syncs it to
       the sender's own online client too, one-to-one and group messages alike. */
    String send(String sender, V2TIMMessage m, String receiver, String groupID, boolean onlineUserOnly) {
        return send(sender, m, receiver, groupID, onlineUserOnly, true);
    }

    private String send(String sender, V2TIMMessage m, String receiver, String groupID, boolean onlineUserOnly, boolean synced) {
        List<String[]> deliveries = new ArrayList<>(); // {owner, convID}
        synchronized (this) {
            V2TIMUserFullInfo me = user(sender);
            if (m.msgID == null) m.msgID = newId("msg");
            m.sender = sender;
            m.nickName = me.nickName;
            m.faceUrl = me.faceUrl;
            m.timestamp = now();
            m.seq = nextSeq();
            m.self = true;
            m.read = true;
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            String senderConv;
            if (notEmpty(groupID)) {
                Group g = groups.get(groupID);
                if (g == null) return "group " + groupID + " not found";
                if (!g.members.containsKey(sender)) return "not a member of group " + groupID;
                m.groupID = groupID;
                m.userID = null;
                m.nameCard = g.members.get(sender).nameCard;
                senderConv = "group_" + groupID;
                for (String member : g.members.keySet()) {
                    Map<String, Integer> opts = groupRecvOpt.get(member);
                    Integer opt = opts == null ? null : opts.get(groupID);
                    boolean refuses = opt != null && opt == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE;
                    if (!member.equals(sender) && !refuses) deliveries.add(new String[]{member, senderConv});
                }
            } else {
                if (!notEmpty(receiver)) return "no receiver";
                user(receiver);
                m.userID = receiver;
                m.groupID = null;
                senderConv = "c2c_" + receiver;
                if (!receiver.equals(sender)) deliveries.add(new String[]{receiver, "c2c_" + sender});
            }
            if (!onlineUserOnly) {
                V2TIMConversation c = store(sender, senderConv, m);
                notifyConversation(sender, c, c.lastMessage == m && msgsOf(sender, senderConv).size() == 1);
            }
        }
        for (String[] d : deliveries) {
            deliver(m, d[0], d[1], onlineUserOnly, !synced);
        }
        if (synced) notifyNewMessage(m, sender);
        return null;
    }

    private void deliver(V2TIMMessage original, String owner, String convID, boolean onlineUserOnly, boolean asked) {
        V2TIMMessage copy = original.copy();
        copy.self = false;
        copy.read = false;
        if (copy.groupID == null) copy.userID = original.sender;
        if (asked) IMBeforeSend.deliver(original.sender, owner, copy); // a user's send, which the before-send check passed
        boolean online = isLoggedIn(owner);
        if (!onlineUserOnly) {
            V2TIMConversation c;
            boolean isNew;
            synchronized (this) {
                isNew = !convsOf(owner).containsKey(convID);
                c = store(owner, convID, copy);
            }
            notifyConversation(owner, c, isNew);
        }
        if (online) notifyNewMessage(copy, owner);
        else IMOfflinePush.post(copy);
    }

    void notifyNewMessage(V2TIMMessage m, String owner) {
        List<V2TIMAdvancedMsgListener> advanced = hearing(advancedListeners, owner);
        List<V2TIMSimpleMsgListener> simple = hearing(simpleListeners, owner);
        V2TIMUserInfo senderInfo = new V2TIMUserInfo();
        senderInfo.userID = m.sender;
        senderInfo.nickName = m.nickName;
        senderInfo.faceUrl = m.faceUrl;
        V2TIMGroupMemberInfo memberInfo = new V2TIMGroupMemberInfo();
        memberInfo.userID = m.sender;
        memberInfo.nickName = m.nickName;
        memberInfo.faceUrl = m.faceUrl;
        memberInfo.nameCard = m.nameCard;
        post(() -> {
            for (V2TIMAdvancedMsgListener l : advanced) l.onRecvNewMessage(m);
            for (V2TIMSimpleMsgListener l : simple) {
                if (m.groupID == null) {
                    if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvC2CTextMessage(m.msgID, senderInfo, m.textElem.text);
                    } else if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        l.onRecvC2CCustomMessage(m.msgID, senderInfo, m.customElem.data);
                    }
                } else {
                    if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvGroupTextMessage(m.msgID, m.groupID, memberInfo, m.textElem.text);
                    } else if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        l.onRecvGroupCustomMessage(m.msgID, m.groupID, memberInfo, m.customElem.data);
                    }
                }
            }
        });
    }

    // ---- groups ----

    synchronized Group group(String groupID, boolean create, String type) {
        Group g = groups.get(groupID);
        if (g == null && create) {
            g = new Group();
            g.info.groupID = groupID;
            g.info.groupType = type;
            g.info.createTime = now();
            groups.put(groupID, g);
        }
        return g;
    }

    static V2TIMGroupMemberInfo basic(V2TIMGroupMemberFullInfo f) {
        V2TIMGroupMemberInfo b = new V2TIMGroupMemberInfo();
        b.userID = f.userID;
        b.nickName = f.nickName;
        b.faceUrl = f.faceUrl;
        b.nameCard = f.nameCard;
        b.friendRemark = f.friendRemark;
        return b;
    }

    synchronized V2TIMGroupMemberInfo memberOrUser(Group g, String userID) {
        V2TIMGroupMemberFullInfo f = g.members.get(userID);
        if (f != null) return basic(f);
        V2TIMUserFullInfo u = user(userID);
        V2TIMGroupMemberInfo b = new V2TIMGroupMemberInfo();
        b.userID = userID;
        b.nickName = u.nickName;
        b.faceUrl = u.faceUrl;
        return b;
    }

    /* Runs the event for the group listeners whose user is in the group (or was, for the events that remove
       it). */
    void groupEvent(Group g, boolean includeRemoved, String removedUser, GroupEvent event) {
        List<V2TIMGroupListener> listeners = new ArrayList<>();
        synchronized (this) {
            for (V2TIMGroupListener l : groupListeners) {
                String u = listenerUser(l);
                if (u == null || !online.contains(u)) continue;
                if (g.members.containsKey(u) || (includeRemoved && u.equals(removedUser))) listeners.add(l);
            }
        }
        if (listeners.isEmpty()) return;
        post(() -> {
            for (V2TIMGroupListener l : listeners) event.on(l);
        });
    }

    interface GroupEvent {
        void on(V2TIMGroupListener l);
    }

    // ---- friends and follows ----

    synchronized Map<String, V2TIMFriendInfo> friendsOf(String owner) {
        return friends.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    synchronized Set<String> followingOf(String owner) {
        return following.computeIfAbsent(owner, k -> new HashSet<>());
    }
}
