/*
 * Stand-in for the TRTC call module's TRTCAVCallImpl (com.tencent.liteav.model.TRTCAVCallImpl),
 * which is not in the tree: only the members this app calls. As the real engine does, it signals calls
 * over IM (the IM stand-in's V2TIMSignalingManager: invite, accept, reject, cancel, timeout) and keeps
 * the TRTC room of each call: the users of this run who entered one room hear each other enter and
 * leave (onUserEnter, onUserLeave, onCallEnd); no media is carried and the media controls do nothing.
 * One engine serves the users of the run: each call, accept, reject and hangup acts for the user
 * logged in to IM, and a listener hears the events of the user who was logged in when it was added
 * (the app's listener from AVCallManager hears every user's). getTRTCCloud() hands on the TRTC
 * stand-in's shared TRTCCloud, which the app also uses directly.
 */
package com.tencent.liteav.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class TRTCAVCallImpl implements ITRTCAVCall {

    /** Asks the app's server for the room to use; the app answers through the state object. */
    public interface OnGetServerRoomIdCallBack {
        void getRoomId(OnGetServerRoomIdCallBackState state);
    }

    public interface OnGetServerRoomIdCallBackState {
        void onSuccess(int roomId, int sdkAppId, String userSig, String privateMapKey);

        void onFail(String msg);
    }

    public interface OnRemoteFirstFrameListener {
        void onRemoteFirstFrame(String userId);
    }

    /** How long an invitation rings before it times out, in seconds (the call module's 30). */
    public static final int TIME_OUT_COUNT = 30;

    /** The call state of one user of the run. */
    private static final class Line {
        String inviteID;      // the open invitation this user sent or received
        String peer;          // the other side of the call
        int roomId;           // the TRTC room entered, 0 for none
        boolean inviter;
    }

    /** TRTC rooms of the run: room id to the users in it. */
    private static final Map<Integer, List<String>> rooms = new HashMap<>();

    private static TRTCAVCallImpl sInstance;
    private static OnRemoteFirstFrameListener sRemoteFirstFrameListener;

    /** Set by the call screens when they are torn down. */
    public static boolean isCallViewDestory;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<TRTCAVCallListener, String> owners = new HashMap<>();
    private final Map<String, Line> lines = new HashMap<>();
    private final List<String> signalingUsers = new ArrayList<>();
    private final Set<String> curRoomRemoteUserSet = new CopyOnWriteArraySet<>();

    private OnGetServerRoomIdCallBack onGetServerRoomIdCallBack;
    private int callRoomId;
    private String callPrivateMapKey;
    private boolean waitingLastActivityFinished;

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl(context.getApplicationContext());
        }
        sInstance.me();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.listeners.clear();
            synchronized (rooms) {
                rooms.clear();
            }
            sInstance.mainHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    public static void setRemoteFirstFrameListener(OnRemoteFirstFrameListener listener) {
        // No remote stream ever starts here, so the listener is kept but never called.
        sRemoteFirstFrameListener = listener;
    }

    private TRTCAVCallImpl(Context context) {
        this.context = context;
    }

    /** Called by AVCallManager: subscribes the IM user logged in now to call invitations. */
    public void init() {
        me();
    }

    /** The user the engine acts for (the IM login), subscribed to signaling on first sight. */
    private synchronized String me() {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && !signalingUsers.contains(me)) {
            signalingUsers.add(me);
            V2TIMManager.getSignalingManager().addSignalingListener(new Signaling(me));
        }
        return me;
    }

    private synchronized Line line(String user) {
        Line l = lines.get(user);
        if (l == null) {
            l = new Line();
            lines.put(user, l);
        }
        return l;
    }

    private interface Event {
        void on(TRTCAVCallListener l);
    }

    /** Tells the listeners that hear the user (theirs and the ownerless ones) on the main thread. */
    private void tell(String user, Event event) {
        List<TRTCAVCallListener> hearing = new ArrayList<>();
        synchronized (this) {
            for (TRTCAVCallListener l : listeners) {
                String owner = owners.get(l);
                if (owner == null || owner.equals(user)) hearing.add(l);
            }
        }
        mainHandler.post(() -> {
            for (TRTCAVCallListener l : hearing) event.on(l);
        });
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        addListener(listener, V2TIMManager.getInstance().getLoginUser());
    }

    /** The app's listener (AVCallManager's), which hears the calls of every user. */
    public void addAppListener(TRTCAVCallListener listener) {
        addListener(listener, null);
    }

    private synchronized void addListener(TRTCAVCallListener listener, String owner) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            if (owner != null) owners.put(listener, owner);
        }
    }

    @Override
    public synchronized void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
        owners.remove(listener);
    }

    /** Type 1 is audio, 2 video. The room comes from the app's server when it gave a callback. */
    @Override
    public void call(String userId, int type, boolean openMedia, int roomId, String privateMapKey) {
        String me = me();
        if (me == null) {
            tell(null, l -> l.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, "not logged in"));
            return;
        }
        OnGetServerRoomIdCallBack ask = onGetServerRoomIdCallBack;
        if (ask == null) {
            invite(me, userId, type, roomId);
            return;
        }
        ask.getRoomId(new OnGetServerRoomIdCallBackState() {
            @Override
            public void onSuccess(int room, int sdkAppId, String userSig, String key) {
                invite(me, userId, type, room);
            }

            @Override
            public void onFail(String msg) {
                tell(me, l -> l.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, msg));
            }
        });
    }

    private void invite(String me, String userId, int type, int roomId) {
        Line line = line(me);
        line.peer = userId;
        line.inviter = true;
        enterRoom(me, roomId);
        JsonObject data = new JsonObject();
        data.addProperty("version", 4);
        data.addProperty("call_type", type);
        data.addProperty("room_id", roomId);
        line.inviteID = V2TIMManager.getSignalingManager().invite(userId, data.toString(), false, null, TIME_OUT_COUNT, null);
    }

    @Override
    public void accept(String privateMapKey, int roomId, boolean isVideoOn, int sdkAppId, String userSig) {
        String me = me();
        if (me == null) return;
        Line line = line(me);
        if (line.inviteID != null) {
            V2TIMManager.getSignalingManager().accept(line.inviteID, null, null);
            line.inviteID = null;
        }
        enterRoom(me, roomId);
    }

    /** Enters the room: the self hears onSelfEnter, and each user already in it and the self hear the other enter. */
    private void enterRoom(String me, int roomId) {
        if (roomId == 0) return;
        List<String> others;
        synchronized (rooms) {
            List<String> users = rooms.computeIfAbsent(roomId, r -> new ArrayList<>());
            others = new ArrayList<>(users);
            others.remove(me);
            if (!users.contains(me)) users.add(me);
        }
        line(me).roomId = roomId;
        tell(me, TRTCAVCallListener::onSelfEnter);
        for (String other : others) {
            curRoomRemoteUserSet.add(other);
            tell(other, l -> l.onUserEnter(me));
            tell(other, l -> l.onUserAudioAvailable(me, true));
            tell(me, l -> l.onUserEnter(other));
            tell(me, l -> l.onUserAudioAvailable(other, true));
        }
    }

    /** Leaves the room: each user left in it hears the self leave and, alone now, the call end. */
    private void exitRoom(String me) {
        Line line = line(me);
        int roomId = line.roomId;
        line.roomId = 0;
        line.peer = null;
        line.inviteID = null;
        if (roomId == 0) return;
        List<String> others;
        synchronized (rooms) {
            List<String> users = rooms.getOrDefault(roomId, new ArrayList<>());
            users.remove(me);
            others = new ArrayList<>(users);
            if (users.isEmpty()) rooms.remove(roomId);
        }
        for (String other : others) {
            tell(other, l -> l.onUserLeave(me));
            if (others.size() == 1) {
                exitRoom(other);
                tell(other, TRTCAVCallListener::onCallEnd);
            }
        }
    }

    @Override
    public void reject() {
        String me = me();
        if (me == null) return;
        Line line = line(me);
        if (line.inviteID != null) {
            V2TIMManager.getSignalingManager().reject(line.inviteID, null, null);
        }
        line.inviteID = null;
        line.peer = null;
        curRoomRemoteUserSet.clear();
    }

    /** Before the answer the caller cancels the invitation; in a call the self leaves the room. */
    @Override
    public void hangup() {
        String me = me();
        if (me == null) return;
        Line line = line(me);
        if (line.inviter && line.inviteID != null) {
            V2TIMManager.getSignalingManager().cancel(line.inviteID, null, null);
        } else if (!line.inviter && line.inviteID != null) {
            V2TIMManager.getSignalingManager().reject(line.inviteID, null, null);
        }
        exitRoom(me);
        curRoomRemoteUserSet.clear();
    }

    public void stopCall() {
        hangup();
    }

    /** The signaling that one user of the run hears. */
    private final class Signaling extends V2TIMSignalingListener {
        private final String user;

        Signaling(String user) {
            this.user = user;
        }

        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            JsonObject json;
            try {
                json = JsonParser.parseString(data).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            if (!json.has("call_type")) return;
            Line line = line(user);
            if (line.peer != null) { // on another call: the line is busy
                JsonObject busy = new JsonObject();
                busy.addProperty("line_busy", "line_busy");
                V2TIMManager.getSignalingManager().reject(inviteID, busy.toString(), null);
                return;
            }
            line.inviteID = inviteID;
            line.peer = inviter;
            line.inviter = false;
            int roomId = json.has("room_id") ? json.get("room_id").getAsInt() : 0;
            int type = json.get("call_type").getAsInt();
            tell(user, l -> l.onInvited(roomId, inviter, inviteeList, false, type, false));
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            line(user).inviteID = null;
            tell(user, l -> l.onUserAccept(true, invitee));
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            boolean busy = data != null && data.contains("line_busy");
            exitRoom(user);
            tell(user, l -> {
                if (busy) l.onLineBusy(invitee);
                else l.onReject(invitee);
            });
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            Line line = line(user);
            line.inviteID = null;
            line.peer = null;
            tell(user, TRTCAVCallListener::onCallingCancel);
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            Line line = line(user);
            if (!inviteID.equals(line.inviteID)) return;
            if (line.inviter) {
                exitRoom(user);
                for (String invitee : inviteeList) tell(user, l -> l.onNoResp(invitee));
                tell(user, TRTCAVCallListener::onCallEnd);
            } else {
                line.inviteID = null;
                line.peer = null;
                tell(user, TRTCAVCallListener::onCallingTimeout);
            }
        }
    }

    /** An invitation from an offline push; with no call service it cannot be taken up, so it is dropped. */
    public void processInvite(String callId, String sender, String groupId, List<String> inviteeList, String data) {
    }

    @Override
    public int getCurRoomID() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me == null ? 0 : line(me).roomId;
    }

    @Override
    public void setCallRoomId(long roomId) {
        callRoomId = (int) roomId;
    }

    @Override
    public void setCallPrivateMapKey(String privateMapKey) {
        callPrivateMapKey = privateMapKey;
    }

    @Override
    public void setOnGetServerRoomIdCallBack(OnGetServerRoomIdCallBack callBack) {
        onGetServerRoomIdCallBack = callBack;
    }

    public Set<String> getCurRoomRemoteUserSet() {
        return curRoomRemoteUserSet;
    }

    public void clearCurRoomRemoteUserSet() {
        curRoomRemoteUserSet.clear();
    }

    public boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
    }

    @Override
    public void closeCamera() {
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    @Override
    public void stopRemoteView(String userId) {
    }

    @Override
    public void setMicMute(boolean isMute) {
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
    }

    @Override
    public void setGSensorMode() {
    }

    /** No remote video is playing, so there is no frame: the listener gets null. */
    @Override
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSnapshotComplete(null));
        }
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        return TRTCCloud.sharedInstance(context);
    }
}
