/* Stand-in for the room service's server REST API (which the app's server calls; nothing in the app does): the
   API stand-in (com.zy.pelsatec.apistub) makes and dismisses rooms, sets their metadata and the users' profiles,
   on the same in-process state as the TUIRoomEngine stand-in, so the users of one run see them. */
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.imsdk.v2.IMServer;
import java.util.ArrayList;
import java.util.Map;

public final class TUIRoomServer {

    private TUIRoomServer() {
    }

    private static final java.util.List<java.util.function.Consumer<String>> MEMBER_CALLBACKS =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The service's callback to the app server after a user enters or leaves a room: (roomId). */
    public static void onMembersChanged(java.util.function.Consumer<String> callback) {
        MEMBER_CALLBACKS.add(callback);
    }

    static void membersChanged(String roomId) {
        for (java.util.function.Consumer<String> c : MEMBER_CALLBACKS) c.accept(roomId);
    }

    /** Makes the room (or opens it again) with its owner, name and seats; seat 0 is the owner's. Its IM group has the room's id. */
    public static void createRoom(String roomId, String ownerId, String name, int seatCount, boolean applyToTake) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room == null) {
                room = new TUIRoomEngine.Room();
                room.info.roomId = roomId;
                room.info.createTime = System.currentTimeMillis();
                for (int i = 0; i < seatCount; i++) {
                    TUIRoomDefine.SeatInfo seat = new TUIRoomDefine.SeatInfo();
                    seat.index = i;
                    seat.userId = "";
                    seat.userName = "";
                    seat.nameCard = "";
                    seat.avatarUrl = "";
                    room.seats.add(seat);
                }
                TUIRoomEngine.ROOMS.put(roomId, room);
            }
            TUIRoomDefine.UserInfo owner = TUIRoomEngine.profile(ownerId);
            room.info.ownerId = ownerId;
            room.info.ownerName = owner.userName;
            room.info.ownerAvatarUrl = owner.avatarUrl;
            room.info.name = name;
            room.info.roomType = TUIRoomDefine.RoomType.LIVE;
            room.info.isSeatEnabled = true;
            room.info.maxSeatCount = seatCount;
            room.info.seatMode = applyToTake ? TUIRoomDefine.SeatMode.APPLY_TO_TAKE : TUIRoomDefine.SeatMode.FREE_TO_TAKE;
        }
        IMServer.createGroup(roomId, "AVChatRoom", name, "", ownerId);
    }

    /** Dismisses the room: each member hears it and is out; the IM group ends. */
    public static void dismissRoom(String roomId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.remove(roomId);
            if (room == null) return;
            TUIRoomEngine.toAll(room, o -> o.onRoomDismissed(roomId, TUIRoomDefine.RoomDismissedReason.BY_OWNER));
        }
        IMServer.dismissGroup(roomId);
    }

    /** Sets the room's metadata keys; the members hear each change. */
    public static void setMetadata(String roomId, Map<String, String> metadata) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room == null || metadata == null) return;
            for (Map.Entry<String, String> e : new ArrayList<>(metadata.entrySet())) {
                if (e.getKey() == null) continue;
                String value = e.getValue() == null ? "" : e.getValue();
                room.metadata.put(e.getKey(), value);
                TUIRoomEngine.toAll(room, o -> o.onRoomMetadataChanged(e.getKey(), value));
            }
        }
    }

    /** The room's metadata value for the key, or null. */
    public static String metadata(String roomId, String key) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            return room == null ? null : room.metadata.get(key);
        }
    }

    /** The members of the room now (user ids), for the server's own lists. */
    public static java.util.List<String> members(String roomId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.users.keySet());
        }
    }

    /** The room the user is in, or null. */
    public static String roomOf(String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.roomOf(userId);
            return room == null ? null : room.info.roomId;
        }
    }

    /** Whether the room's owner or a manager has muted the user's messages. */
    public static boolean isMessageDisabled(String roomId, String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            TUIRoomDefine.UserInfo u = room == null ? null : room.users.get(userId);
            return u != null && u.isMessageDisabled;
        }
    }

    /** Whether the user is the room's owner or one of its managers. */
    public static boolean isAdmin(String roomId, String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room == null || userId == null) return false;
            if (userId.equals(room.info.ownerId)) return true;
            TUIRoomDefine.UserInfo u = room.users.get(userId);
            return u != null && u.userRole != TUIRoomDefine.Role.GENERAL_USER;
        }
    }

    /** Mutes (or lets speak again) the user's messages in the room; the members hear it. */
    public static boolean disableSendingMessage(String roomId, String userId, boolean disabled) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            TUIRoomDefine.UserInfo u = room == null ? null : room.users.get(userId);
            if (u == null) return false;
            u.isMessageDisabled = disabled;
            TUIRoomEngine.toAll(room, o -> o.onSendMessageForUserDisableChanged(roomId, userId, disabled));
            return true;
        }
    }

    /** Gives a member of the room a role; the members hear it. False when he isn't in it. */
    public static boolean changeUserRole(String roomId, String userId, TUIRoomDefine.Role role) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            TUIRoomDefine.UserInfo u = room == null ? null : room.users.get(userId);
            if (u == null || u.userRole == TUIRoomDefine.Role.ROOM_OWNER) return false;
            u.userRole = role;
            TUIRoomDefine.UserInfo changed = TUIRoomEngine.copy(u);
            TUIRoomEngine.toAll(room, o -> o.onUserInfoChanged(changed,
                    java.util.Collections.singletonList(TUIRoomDefine.UserInfoModifyFlag.USER_ROLE)));
            return true;
        }
    }

    /** The seat the user holds in the room, or -1. */
    public static int seatIndexOf(String roomId, String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room == null) return -1;
            for (TUIRoomDefine.SeatInfo seat : room.seats) if (userId.equals(seat.userId)) return seat.index;
            return -1;
        }
    }

    /** The user is out of the room (off his seat, the others told), as when he leaves it. */
    public static void removeMember(String roomId, String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room != null && room.users.containsKey(userId)) TUIRoomEngine.leave(room, userId);
        }
    }

    /** The id of the user's open seat application in the room, or null. */
    public static TUIRoomDefine.Request seatApplicationOf(String roomId, String userId) {
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.Room room = TUIRoomEngine.ROOMS.get(roomId);
            if (room == null) return null;
            for (TUIRoomEngine.Pending p : room.requests.values()) {
                if (p.to == null && p.from.equals(userId)) return TUIRoomEngine.copy(p.request);
            }
            return null;
        }
    }

    /** The user's name and avatar as the room service shows them. */
    public static void setUserProfile(String userId, String name, String avatarUrl) {
        TUIRoomDefine.UserInfo u = new TUIRoomDefine.UserInfo();
        u.userId = userId;
        u.userName = name;
        u.avatarUrl = avatarUrl;
        synchronized (TUIRoomEngine.ROOMS) {
            TUIRoomEngine.PROFILES.put(userId, u);
        }
    }
}
