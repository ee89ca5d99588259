/* Stand-in for TUIRoomEngine (com.tencent.cloud.tuikit.engine), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The room service of one process: rooms (made by the app server through TUIRoomServer), their members, seats,
 * seat requests and metadata live in static state, so the users of one run share them. Like the SDK, the engine
 * acts for the IM user logged in (or the user of login()); an observer hears the user who was current when it
 * was added. Results and events come on the main thread. Nothing is captured or played: the microphone calls
 * only change the user's audio state. getTrtcCloud hands out the TRTC stand-in's shared instance.
 */
public class TUIRoomEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TUIRoomEngine instance;
    private static Context appContext;
    private static String loginUser;

    /** A room of the service. */
    static final class Room {
        final TUIRoomDefine.RoomInfo info = new TUIRoomDefine.RoomInfo();
        final List<TUIRoomDefine.SeatInfo> seats = new ArrayList<>();
        final Map<String, TUIRoomDefine.UserInfo> users = new java.util.LinkedHashMap<>();
        final HashMap<String, String> metadata = new HashMap<>();
        final Map<String, Pending> requests = new java.util.LinkedHashMap<>();
    }

    /** A seat request waiting for its answer: who sent it, to whom (null: the owner and managers), at which seat. */
    static final class Pending {
        TUIRoomDefine.Request request;
        String roomId;
        String from;
        String to;
        int seatIndex;
        TUIRoomDefine.RequestCallback callback;
    }

    static final Map<String, Room> ROOMS = new HashMap<>();
    static final Map<String, TUIRoomDefine.UserInfo> PROFILES = new HashMap<>();
    private static final Map<TUIRoomObserver, String> OBSERVERS = new IdentityHashMap<>();
    private static long requestCounter;

    private TUILiveListManager liveListManager;

    private TUIRoomEngine() {
    }

    public static synchronized TUIRoomEngine sharedInstance() {
        if (instance == null) {
            instance = new TUIRoomEngine();
        }
        return instance;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        loginUser = userId;
        ok(callback);
    }

    public TRTCCloud getTrtcCloud() {
        Context context = appContext;
        if (context == null) {
            context = currentApplication();
        }
        return TRTCCloud.sharedInstance(context);
    }

    public synchronized Object getExtension(TUICommonDefine.ExtensionType extensionType) {
        if (extensionType == TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) {
            if (liveListManager == null) {
                liveListManager = new TUILiveListManager();
            }
            return liveListManager;
        }
        return null;
    }

    public void addObserver(TUIRoomObserver observer) {
        if (observer == null) return;
        synchronized (ROOMS) {
            if (!OBSERVERS.containsKey(observer)) OBSERVERS.put(observer, self());
        }
    }

    public void removeObserver(TUIRoomObserver observer) {
        synchronized (ROOMS) {
            OBSERVERS.remove(observer);
        }
    }

    public void enterRoom(String roomId, TUIRoomDefine.RoomType roomType, TUIRoomDefine.GetRoomInfoCallback callback) {
        String me = self();
        TUIRoomDefine.RoomInfo info;
        TUIRoomDefine.UserInfo user;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomId);
            if (me == null || room == null) {
                failWith(callback == null ? null : callback::onError, me == null ? TUICommonDefine.Error.FAILED : TUICommonDefine.Error.ROOM_ID_NOT_EXIST,
                        me == null ? "not logged in" : "room does not exist");
                return;
            }
            leaveOtherRooms(me, roomId);
            user = room.users.get(me);
            boolean isNew = user == null;
            if (isNew) {
                user = profile(me);
                user.userRole = me.equals(room.info.ownerId) ? TUIRoomDefine.Role.ROOM_OWNER : TUIRoomDefine.Role.GENERAL_USER;
                room.users.put(me, user);
            }
            room.info.memberCount = room.users.size();
            info = copy(room.info);
            if (isNew) {
                TUIRoomDefine.UserInfo entered = copy(user);
                int count = room.users.size();
                toOthers(room, me, o -> {
                    o.onRemoteUserEnterRoom(roomId, entered);
                    o.onRoomUserCountChanged(roomId, count);
                });
            }
        }
        // The room's IM group (the room id), as the SDK joins it on entering.
        IMServer.addMember(roomId, me);
        TUIRoomServer.membersChanged(roomId);
        if (callback != null) MAIN.post(() -> callback.onSuccess(info));
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            for (Room room : new ArrayList<>(ROOMS.values())) {
                if (me != null && room.users.containsKey(me)) leave(room, me);
            }
        }
        ok(callback);
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            if (room == null || !me.equals(room.info.ownerId)) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "only the owner can destroy the room");
                return;
            }
            TUIRoomServer.dismissRoom(room.info.roomId);
        }
        ok(callback);
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.UserInfo user = room == null ? null : room.users.get(userId);
            if (room == null || !me.equals(room.info.ownerId) || user == null || role == TUIRoomDefine.Role.ROOM_OWNER) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            user.userRole = role;
            TUIRoomDefine.UserInfo changed = copy(user);
            toAll(room, o -> o.onUserInfoChanged(changed, java.util.Collections.singletonList(TUIRoomDefine.UserInfoModifyFlag.USER_ROLE)));
        }
        ok(callback);
    }

    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.UserInfo user = room == null ? null : room.users.get(userId);
            if (room == null || !isAdmin(room, me) || user == null) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            user.isMessageDisabled = isDisable;
            String roomId = room.info.roomId;
            toAll(room, o -> o.onSendMessageForUserDisableChanged(roomId, userId, isDisable));
        }
        ok(callback);
    }

    public void getRoomMetadata(List<String> keys, TUIRoomDefine.GetRoomMetadataCallback callback) {
        HashMap<String, String> result = new HashMap<>();
        synchronized (ROOMS) {
            Room room = roomOf(self());
            if (room == null) {
                failWith(callback == null ? null : callback::onError, TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            for (Map.Entry<String, String> e : room.metadata.entrySet()) {
                if (keys == null || keys.isEmpty() || keys.contains(e.getKey())) result.put(e.getKey(), e.getValue());
            }
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(result));
    }

    public void setRoomMetadataByAdmin(HashMap<String, String> metadata, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            if (room == null || !isAdmin(room, me)) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            TUIRoomServer.setMetadata(room.info.roomId, metadata);
        }
        ok(callback);
    }

    public void getSeatApplicationList(TUIRoomDefine.RequestListCallback callback) {
        List<TUIRoomDefine.Request> list = new ArrayList<>();
        synchronized (ROOMS) {
            Room room = roomOf(self());
            if (room == null) {
                failWith(callback == null ? null : callback::onError, TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            for (Pending p : room.requests.values()) {
                if (p.request.requestAction == TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT) list.add(copy(p.request));
            }
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(list));
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        List<TUIRoomDefine.SeatInfo> list;
        synchronized (ROOMS) {
            Room room = roomOf(self());
            if (room == null) {
                failWith(callback == null ? null : callback::onError, TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            list = copySeats(room);
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(list));
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        TUIRoomDefine.UserInfo user;
        synchronized (ROOMS) {
            Room room = roomOf(self());
            TUIRoomDefine.UserInfo found = room == null ? null : room.users.get(userId);
            user = found != null ? copy(found) : null;
        }
        if (user == null) {
            failWith(callback == null ? null : callback::onError, TUICommonDefine.Error.FAILED, "user is not in the room");
        } else if (callback != null) {
            MAIN.post(() -> callback.onSuccess(user));
        }
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        result.userInfoList = new ArrayList<>();
        synchronized (ROOMS) {
            Room room = roomOf(self());
            if (room == null) {
                failWith(callback == null ? null : callback::onError, TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            for (TUIRoomDefine.UserInfo u : room.users.values()) result.userInfoList.add(copy(u));
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(result));
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo seat = room == null ? null : seat(room, seatIndex);
            if (seat == null || !isAdmin(room, me) || lockParams == null) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            seat.isLocked = lockParams.lockSeat;
            seat.isVideoLocked = lockParams.lockVideo;
            seat.isAudioLocked = lockParams.lockAudio;
            seatsChanged(room, new ArrayList<>(), new ArrayList<>());
        }
        ok(callback);
    }

    public void moveToSeat(int targetSeatIndex, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo from = room == null ? null : seatOf(room, me);
            TUIRoomDefine.SeatInfo to = room == null ? null : seat(room, targetSeatIndex);
            if (from == null || to == null || isTaken(to) || to.isLocked) {
                fail(callback, from == null ? TUICommonDefine.Error.USER_NOT_IN_SEAT : TUICommonDefine.Error.SEAT_OCCUPIED, "can't move there");
                return;
            }
            TUIRoomDefine.SeatInfo left = copy(from);
            clear(from);
            sit(room, to, me);
            List<TUIRoomDefine.SeatInfo> seated = new ArrayList<>();
            seated.add(copy(to));
            List<TUIRoomDefine.SeatInfo> leftList = new ArrayList<>();
            leftList.add(left);
            seatsChanged(room, seated, leftList);
        }
        ok(callback);
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo seat = room == null ? null : seatOf(room, me);
            if (seat == null) {
                fail(callback, TUICommonDefine.Error.USER_NOT_IN_SEAT, "not on a seat");
                return;
            }
            standUp(room, seat);
        }
        ok(callback);
    }

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo seat = room == null ? null : seatOf(room, userId);
            if (seat == null || !isAdmin(room, me)) {
                fail(callback, seat == null ? TUICommonDefine.Error.USER_NOT_IN_SEAT : TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            int index = seat.index;
            standUp(room, seat);
            TUIRoomDefine.UserInfo operator = copy(room.users.get(me));
            toUser(userId, o -> o.onKickedOffSeat(index, operator));
        }
        ok(callback);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            if (room == null || !isAdmin(room, me) || !room.users.containsKey(userId) || userId.equals(room.info.ownerId)) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            String roomId = room.info.roomId;
            toUser(userId, o -> o.onKickedOutOfRoom(roomId, TUIRoomDefine.KickedOutOfRoomReason.BY_ADMIN, "kicked out of the room"));
            leave(room, userId);
        }
        ok(callback);
    }

    public void updateRoomSeatModeByAdmin(TUIRoomDefine.SeatMode seatMode, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            if (room == null || !isAdmin(room, me) || seatMode == null) {
                fail(callback, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "not allowed");
                return;
            }
            room.info.seatMode = seatMode;
            String roomId = room.info.roomId;
            toAll(room, o -> o.onRoomSeatModeChanged(roomId, seatMode));
        }
        ok(callback);
    }

    /** Takes the seat (a free index when below 0) at once in free mode or for the owner and managers; else asks them. */
    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        String me = self();
        TUIRoomDefine.Request request = newRequest(TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT, me);
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo seat = room == null ? null : freeSeat(room, seatIndex);
            if (room == null || seat == null || seatOf(room, me) != null) {
                TUICommonDefine.Error error = room == null ? TUICommonDefine.Error.ROOM_ID_NOT_EXIST
                        : seatOf(room, me) != null ? TUICommonDefine.Error.ALREADY_IN_SEAT : TUICommonDefine.Error.ALL_SEAT_OCCUPIED;
                if (callback != null) MAIN.post(() -> callback.onError(request.requestId, me, error, "can't take a seat"));
                return request;
            }
            if (room.info.seatMode == TUIRoomDefine.SeatMode.FREE_TO_TAKE || isAdmin(room, me)) {
                sitDown(room, seat, me);
                if (callback != null) MAIN.post(() -> callback.onAccepted(request.requestId, me));
                return request;
            }
            Pending p = pending(room, request, me, null, seat.index, callback);
            TUIRoomDefine.Request received = copy(p.request);
            for (TUIRoomDefine.UserInfo u : room.users.values()) {
                if (u.userRole != TUIRoomDefine.Role.GENERAL_USER) toUser(u.userId, o -> o.onRequestReceived(received));
            }
        }
        return request;
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout, TUIRoomDefine.RequestCallback callback) {
        String me = self();
        TUIRoomDefine.Request request = newRequest(TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT, me);
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.SeatInfo seat = room == null ? null : freeSeat(room, seatIndex);
            if (room == null || !isAdmin(room, me) || userId == null || !room.users.containsKey(userId) || seat == null) {
                String target = userId == null ? "" : userId;
                if (callback != null) MAIN.post(() -> callback.onError(request.requestId, target, TUICommonDefine.Error.NEED_ADMIN_PERMISSION, "can't invite"));
                return request;
            }
            Pending p = pending(room, request, me, userId, seat.index, callback);
            TUIRoomDefine.Request received = copy(p.request);
            toUser(userId, o -> o.onRequestReceived(received));
        }
        return request;
    }

    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Pending p = findRequest(requestId);
            if (p == null || !p.from.equals(me)) {
                fail(callback, TUICommonDefine.Error.REQUEST_ID_INVALID, "no such request");
                return;
            }
            Room room = ROOMS.get(p.roomId);
            room.requests.remove(requestId);
            TUIRoomDefine.Request cancelled = copy(p.request);
            TUIRoomDefine.UserInfo operator = copy(room.users.get(me));
            for (String to : recipients(room, p)) toUser(to, o -> o.onRequestCancelled(cancelled, operator));
        }
        ok(callback);
    }

    /** Answers a request sent to this user (or, for a seat application, to the owner and managers). */
    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        String me = self();
        synchronized (ROOMS) {
            Pending p = findRequest(requestId);
            Room room = p == null ? null : ROOMS.get(p.roomId);
            if (room == null || !recipients(room, p).contains(me)) {
                fail(callback, TUICommonDefine.Error.REQUEST_ID_INVALID, "no such request");
                return;
            }
            String seated = p.to == null ? p.from : p.to;
            TUIRoomDefine.SeatInfo seat = agree ? freeSeat(room, p.seatIndex) : null;
            if (agree && seat == null) seat = freeSeat(room, -1);
            if (agree && (seat == null || !room.users.containsKey(seated))) {
                fail(callback, TUICommonDefine.Error.ALL_SEAT_OCCUPIED, "no free seat");
                return;
            }
            room.requests.remove(requestId);
            if (agree && seatOf(room, seated) == null) sitDown(room, seat, seated);
            TUIRoomDefine.RequestCallback cb = p.callback;
            if (cb != null) {
                MAIN.post(() -> {
                    if (agree) cb.onAccepted(requestId, me); else cb.onRejected(requestId, me, "rejected");
                });
            }
            TUIRoomDefine.Request processed = copy(p.request);
            TUIRoomDefine.UserInfo operator = copy(room.users.get(me));
            for (String to : recipients(room, p)) {
                if (!to.equals(me)) toUser(to, o -> o.onRequestProcessed(processed, operator));
            }
        }
        ok(callback);
    }

    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        audio(true);
        ok(callback);
    }

    public void closeLocalMicrophone() {
        audio(false);
    }

    public void muteLocalAudio() {
        audio(false);
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        audio(true);
        ok(callback);
    }

    public void muteRemoteAudioStream(String userId, boolean isMute) {
    }

    // ---- the service's state (callers hold ROOMS) ----

    /** The user the engine acts for: the user of login(), else the IM user logged in. */
    static String self() {
        if (loginUser != null && !loginUser.isEmpty()) return loginUser;
        String im = V2TIMManager.getInstance().getLoginUser();
        return im == null || im.isEmpty() ? null : im;
    }

    static Room roomOf(String userId) {
        if (userId == null) return null;
        for (Room room : ROOMS.values()) if (room.users.containsKey(userId)) return room;
        return null;
    }

    private static void leaveOtherRooms(String userId, String roomId) {
        for (Room room : new ArrayList<>(ROOMS.values())) {
            if (!room.info.roomId.equals(roomId) && room.users.containsKey(userId)) leave(room, userId);
        }
    }

    /** The user leaves the room: off the seat, the requests dropped, the others told. */
    static void leave(Room room, String userId) {
        TUIRoomDefine.SeatInfo seat = seatOf(room, userId);
        if (seat != null) standUp(room, seat);
        room.requests.values().removeIf(p -> p.from.equals(userId) || userId.equals(p.to));
        TUIRoomDefine.UserInfo user = room.users.remove(userId);
        room.info.memberCount = room.users.size();
        IMServer.removeMember(room.info.roomId, userId);
        if (user == null) return;
        TUIRoomServer.membersChanged(room.info.roomId);
        String roomId = room.info.roomId;
        TUIRoomDefine.UserInfo left = copy(user);
        int count = room.users.size();
        toAll(room, o -> {
            o.onRemoteUserLeaveRoom(roomId, left);
            o.onRoomUserCountChanged(roomId, count);
        });
    }

    private static boolean isAdmin(Room room, String userId) {
        TUIRoomDefine.UserInfo u = userId == null ? null : room.users.get(userId);
        return u != null && u.userRole != TUIRoomDefine.Role.GENERAL_USER;
    }

    private static TUIRoomDefine.SeatInfo seat(Room room, int index) {
        return index >= 0 && index < room.seats.size() ? room.seats.get(index) : null;
    }

    private static TUIRoomDefine.SeatInfo seatOf(Room room, String userId) {
        if (userId == null) return null;
        for (TUIRoomDefine.SeatInfo s : room.seats) if (userId.equals(s.userId)) return s;
        return null;
    }

    private static boolean isTaken(TUIRoomDefine.SeatInfo seat) {
        return seat.userId != null && !seat.userId.isEmpty();
    }

    /** The seat of the index if it is free and open, or (index below 0) the first such seat, the owner's seat 0 kept for the owner. */
    private static TUIRoomDefine.SeatInfo freeSeat(Room room, int index) {
        if (index >= 0) {
            TUIRoomDefine.SeatInfo s = seat(room, index);
            return s != null && !isTaken(s) && !s.isLocked ? s : null;
        }
        for (TUIRoomDefine.SeatInfo s : room.seats) {
            if (s.index > 0 && !isTaken(s) && !s.isLocked) return s;
        }
        return null;
    }

    private static void sit(Room room, TUIRoomDefine.SeatInfo seat, String userId) {
        TUIRoomDefine.UserInfo u = room.users.get(userId);
        seat.userId = userId;
        seat.userName = u == null ? "" : u.userName;
        seat.nameCard = u == null ? "" : u.nameCard;
        seat.avatarUrl = u == null ? "" : u.avatarUrl;
    }

    private static void clear(TUIRoomDefine.SeatInfo seat) {
        seat.userId = "";
        seat.userName = "";
        seat.nameCard = "";
        seat.avatarUrl = "";
    }

    private static void sitDown(Room room, TUIRoomDefine.SeatInfo seat, String userId) {
        sit(room, seat, userId);
        List<TUIRoomDefine.SeatInfo> seated = new ArrayList<>();
        seated.add(copy(seat));
        seatsChanged(room, seated, new ArrayList<>());
    }

    private static void standUp(Room room, TUIRoomDefine.SeatInfo seat) {
        List<TUIRoomDefine.SeatInfo> left = new ArrayList<>();
        left.add(copy(seat));
        clear(seat);
        seatsChanged(room, new ArrayList<>(), left);
    }

    private static void seatsChanged(Room room, List<TUIRoomDefine.SeatInfo> seated, List<TUIRoomDefine.SeatInfo> left) {
        List<TUIRoomDefine.SeatInfo> all = copySeats(room);
        toAll(room, o -> o.onSeatListChanged(all, seated, left));
    }

    private static TUIRoomDefine.Request newRequest(TUIRoomDefine.RequestAction action, String from) {
        TUIRoomDefine.Request r = new TUIRoomDefine.Request();
        synchronized (ROOMS) {
            r.requestId = "request-" + (++requestCounter);
        }
        r.requestAction = action;
        r.userId = from == null ? "" : from;
        TUIRoomDefine.UserInfo u = from == null ? null : profile(from);
        r.userName = u == null ? "" : u.userName;
        r.avatarUrl = u == null ? "" : u.avatarUrl;
        r.nameCard = "";
        r.content = "";
        r.timestamp = System.currentTimeMillis();
        return r;
    }

    private static Pending pending(Room room, TUIRoomDefine.Request request, String from, String to, int seatIndex,
                                   TUIRoomDefine.RequestCallback callback) {
        Pending p = new Pending();
        p.request = request;
        p.roomId = room.info.roomId;
        p.from = from;
        p.to = to;
        p.seatIndex = seatIndex;
        p.callback = callback;
        room.requests.put(request.requestId, p);
        return p;
    }

    private static Pending findRequest(String requestId) {
        for (Room room : ROOMS.values()) {
            Pending p = room.requests.get(requestId);
            if (p != null) return p;
        }
        return null;
    }

    private static List<String> recipients(Room room, Pending p) {
        List<String> list = new ArrayList<>();
        if (p.to != null) {
            list.add(p.to);
        } else {
            for (TUIRoomDefine.UserInfo u : room.users.values()) if (u.userRole != TUIRoomDefine.Role.GENERAL_USER) list.add(u.userId);
        }
        return list;
    }

    private static void audio(boolean hasAudio) {
        String me = self();
        synchronized (ROOMS) {
            Room room = roomOf(me);
            TUIRoomDefine.UserInfo u = room == null ? null : room.users.get(me);
            if (u == null || u.hasAudioStream == hasAudio) return;
            u.hasAudioStream = hasAudio;
            toAll(room, o -> o.onUserAudioStateChanged(me, hasAudio, TUIRoomDefine.ChangeReason.BY_SELF));
        }
    }

    static TUIRoomDefine.UserInfo profile(String userId) {
        TUIRoomDefine.UserInfo known = PROFILES.get(userId);
        TUIRoomDefine.UserInfo u = new TUIRoomDefine.UserInfo();
        u.userId = userId;
        u.userName = known == null ? userId : known.userName;
        u.avatarUrl = known == null ? "" : known.avatarUrl;
        u.nameCard = "";
        return u;
    }

    // ---- events: each observer hears the user it was added for ----

    static void toAll(Room room, Consumer<TUIRoomObserver> event) {
        for (String userId : new ArrayList<>(room.users.keySet())) toUser(userId, event);
    }

    private static void toOthers(Room room, String except, Consumer<TUIRoomObserver> event) {
        for (String userId : new ArrayList<>(room.users.keySet())) if (!userId.equals(except)) toUser(userId, event);
    }

    static void toUser(String userId, Consumer<TUIRoomObserver> event) {
        List<TUIRoomObserver> list = new ArrayList<>();
        for (Map.Entry<TUIRoomObserver, String> e : OBSERVERS.entrySet()) {
            String owner = e.getValue() == null ? self() : e.getValue();
            if (userId.equals(owner)) list.add(e.getKey());
        }
        for (TUIRoomObserver o : list) {
            MAIN.post(() -> {
                boolean stillThere;
                synchronized (ROOMS) {
                    stillThere = OBSERVERS.containsKey(o);
                }
                if (stillThere) event.accept(o);
            });
        }
    }

    // ---- copies handed out, so callers never hold the service's state ----

    static TUIRoomDefine.RoomInfo copy(TUIRoomDefine.RoomInfo s) {
        TUIRoomDefine.RoomInfo r = new TUIRoomDefine.RoomInfo();
        r.roomId = s.roomId;
        r.ownerId = s.ownerId;
        r.ownerName = s.ownerName;
        r.ownerAvatarUrl = s.ownerAvatarUrl;
        r.roomType = s.roomType;
        r.name = s.name;
        r.isCameraDisableForAllUser = s.isCameraDisableForAllUser;
        r.isMicrophoneDisableForAllUser = s.isMicrophoneDisableForAllUser;
        r.isScreenShareDisableForAllUser = s.isScreenShareDisableForAllUser;
        r.isMessageDisableForAllUser = s.isMessageDisableForAllUser;
        r.isSeatEnabled = s.isSeatEnabled;
        r.seatMode = s.seatMode;
        r.maxSeatCount = s.maxSeatCount;
        r.keepOwnerOnSeat = s.keepOwnerOnSeat;
        r.createTime = s.createTime;
        r.memberCount = s.memberCount;
        r.password = s.password;
        return r;
    }

    static TUIRoomDefine.SeatInfo copy(TUIRoomDefine.SeatInfo s) {
        TUIRoomDefine.SeatInfo r = new TUIRoomDefine.SeatInfo();
        r.index = s.index;
        r.userId = s.userId;
        r.userName = s.userName;
        r.nameCard = s.nameCard;
        r.avatarUrl = s.avatarUrl;
        r.isLocked = s.isLocked;
        r.isVideoLocked = s.isVideoLocked;
        r.isAudioLocked = s.isAudioLocked;
        return r;
    }

    private static List<TUIRoomDefine.SeatInfo> copySeats(Room room) {
        List<TUIRoomDefine.SeatInfo> list = new ArrayList<>();
        for (TUIRoomDefine.SeatInfo s : room.seats) list.add(copy(s));
        return list;
    }

    static TUIRoomDefine.UserInfo copy(TUIRoomDefine.UserInfo s) {
        if (s == null) return null;
        TUIRoomDefine.UserInfo r = new TUIRoomDefine.UserInfo();
        r.userId = s.userId;
        r.userName = s.userName;
        r.nameCard = s.nameCard;
        r.avatarUrl = s.avatarUrl;
        r.userRole = s.userRole;
        r.hasAudioStream = s.hasAudioStream;
        r.hasVideoStream = s.hasVideoStream;
        r.hasScreenStream = s.hasScreenStream;
        r.isMessageDisabled = s.isMessageDisabled;
        r.roomCustomInfo = new HashMap<>(s.roomCustomInfo);
        return r;
    }

    static TUIRoomDefine.Request copy(TUIRoomDefine.Request s) {
        TUIRoomDefine.Request r = new TUIRoomDefine.Request();
        r.requestId = s.requestId;
        r.requestAction = s.requestAction;
        r.userId = s.userId;
        r.userName = s.userName;
        r.nameCard = s.nameCard;
        r.avatarUrl = s.avatarUrl;
        r.content = s.content;
        r.timestamp = s.timestamp;
        return r;
    }

    // ---- callbacks on the main thread ----

    private interface ErrorCallback {
        void onError(TUICommonDefine.Error error, String message);
    }

    private static void ok(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    private static void fail(TUIRoomDefine.ActionCallback callback, TUICommonDefine.Error error, String message) {
        failWith(callback == null ? null : callback::onError, error, message);
    }

    private static void failWith(ErrorCallback callback, TUICommonDefine.Error error, String message) {
        if (callback != null) MAIN.post(() -> callback.onError(error, message));
    }

    /** The application context, for a TRTCCloud asked for before login supplied one. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
