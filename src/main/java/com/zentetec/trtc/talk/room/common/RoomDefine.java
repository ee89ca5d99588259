package com.zentetec.trtc.talk.room.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room module's own types: roles, seat modes, request actions, the plain data holders for
 * rooms, seats, users and requests, and the callbacks the room service answers through. Each enum
 * pairs a constant with a fixed integer code (the same numbering the engine uses) and maps a code
 * back through fromInt; the data holders have public mutable fields.
 */
public class RoomDefine {

    public enum RoomType {
        CONFERENCE(1),
        LIVE(2);

        public final int mValue;

        RoomType(int value) {
            mValue = value;
        }

        /** Unknown codes resolve to LIVE, the type voice rooms use. */
        public static RoomType fromInt(int value) {
            for (RoomType e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return LIVE;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum SeatMode {
        FREE_TO_TAKE(1),
        APPLY_TO_TAKE(2);

        public final int mValue;

        SeatMode(int value) {
            mValue = value;
        }

        /** Unknown codes resolve to APPLY_TO_TAKE, the stricter mode. */
        public static SeatMode fromInt(int value) {
            for (SeatMode e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return APPLY_TO_TAKE;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum Role {
        ROOM_OWNER(0),
        MANAGER(1),
        GENERAL_USER(2);

        public final int mValue;

        Role(int value) {
            mValue = value;
        }

        /** Unknown codes resolve to GENERAL_USER, so nobody gains rights by a bad code. */
        public static Role fromInt(int value) {
            for (Role e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return GENERAL_USER;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum RequestAction {
        INVALID_ACTION(0),
        REQUEST_TO_OPEN_REMOTE_CAMERA(1),
        REQUEST_TO_OPEN_REMOTE_MICROPHONE(2),
        REQUEST_REMOTE_USER_ON_SEAT(4),
        REQUEST_TO_TAKE_SEAT(5),
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA(6),
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE(7),
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE(8);

        public final int mValue;

        RequestAction(int value) {
            mValue = value;
        }

        public static RequestAction fromInt(int value) {
            for (RequestAction e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return INVALID_ACTION;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** Who changed a user's audio or video state. */
    public enum ChangeReason {
        BY_SELF(0),
        BY_ADMIN(1);

        public final int mValue;

        ChangeReason(int value) {
            mValue = value;
        }

        public static ChangeReason fromInt(int value) {
            for (ChangeReason e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return BY_SELF;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum KickedOutOfRoomReason {
        BY_ADMIN(0),
        BY_LOGGED_ON_OTHER_DEVICE(1),
        BY_SERVER(2),
        FOR_NETWORK_DISCONNECTED(3),
        FOR_JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE(4),
        FOR_COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT(5);

        public final int mValue;

        KickedOutOfRoomReason(int value) {
            mValue = value;
        }

        public static KickedOutOfRoomReason fromInt(int value) {
            for (KickedOutOfRoomReason e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return BY_ADMIN;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum RoomDismissedReason {
        BY_OWNER(1),
        BY_SERVER(2);

        public final int mValue;

        RoomDismissedReason(int value) {
            mValue = value;
        }

        public static RoomDismissedReason fromInt(int value) {
            for (RoomDismissedReason e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return BY_OWNER;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** Which part of a user's info changed; the codes are bit flags. */
    public enum UserInfoModifyFlag {
        NONE(0x00),
        USER_ROLE(0x01),
        NAME_CARD(0x02);

        public final int mValue;

        UserInfoModifyFlag(int value) {
            mValue = value;
        }

        public static UserInfoModifyFlag fromInt(int value) {
            for (UserInfoModifyFlag e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return NONE;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum AudioQuality {
        SPEECH(0),
        DEFAULT(1),
        MUSIC(2);

        public final int mValue;

        AudioQuality(int value) {
            mValue = value;
        }

        public static AudioQuality fromInt(int value) {
            for (AudioQuality e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return DEFAULT;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum VideoQuality {
        Q_360P(1),
        Q_540P(2),
        Q_720P(3),
        Q_1080P(4);

        public final int mValue;

        VideoQuality(int value) {
            mValue = value;
        }

        public static VideoQuality fromInt(int value) {
            for (VideoQuality e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return Q_540P;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum VideoStreamType {
        CAMERA_STREAM(0),
        SCREEN_STREAM(1),
        CAMERA_STREAM_LOW(2);

        public final int mValue;

        VideoStreamType(int value) {
            mValue = value;
        }

        public static VideoStreamType fromInt(int value) {
            for (VideoStreamType e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return CAMERA_STREAM;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum ResolutionMode {
        LANDSCAPE(0),
        PORTRAIT(1);

        public final int mValue;

        ResolutionMode(int value) {
            mValue = value;
        }

        public static ResolutionMode fromInt(int value) {
            for (ResolutionMode e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return PORTRAIT;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum MediaDevice {
        MICROPHONE(1),
        CAMERA(2),
        SCREEN_SHARING(3);

        public final int mValue;

        MediaDevice(int value) {
            mValue = value;
        }

        public static MediaDevice fromInt(int value) {
            for (MediaDevice e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return MICROPHONE;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** The signed-in user as the room engine knows it. */
    public static class LoginUserInfo {
        public String userId;
        public String nickname;
        public String avatar;
    }

    /** Options for entering a room; a password is needed only for protected rooms. */
    public static class EnterRoomOptions {
        public String password = "";
    }

    public static class RoomVideoEncoderParams {
        public VideoQuality videoResolution = VideoQuality.Q_540P;
        public ResolutionMode resolutionMode = ResolutionMode.PORTRAIT;
        public int fps;
        public int bitrate;
    }

    /**
     * A room as the app sees it. name is the room title (roomName reads and writes the same
     * field), maxSeatCount the number of seats (seatCount is the same field); token is the media
     * login token handed out by the app server, bizType the room's business kind.
     */
    public static class RoomInfo {
        public String roomId;
        public String ownerId;
        public String ownerName;
        public String ownerAvatarUrl;
        public RoomType roomType = RoomType.LIVE;
        public String name;
        public String coverUrl;
        public boolean isCameraDisableForAllUser;
        public boolean isMicrophoneDisableForAllUser;
        public boolean isScreenShareDisableForAllUser;
        public boolean isMessageDisableForAllUser;
        public boolean isSeatEnabled;
        public SeatMode seatMode = SeatMode.APPLY_TO_TAKE;
        public int maxSeatCount;
        public boolean keepOwnerOnSeat;
        public long createTime;
        public int memberCount;
        public String password;
        public String token;
        public String bizType;

        public String getRoomName() {
            return name;
        }

        public void setRoomName(String roomName) {
            name = roomName;
        }

        public int getSeatCount() {
            return maxSeatCount;
        }

        public void setSeatCount(int seatCount) {
            maxSeatCount = seatCount;
        }
    }

    /**
     * One seat. index is the seat's position (seatIndex reads and writes the same field), avatarUrl
     * the seated user's avatar (userAvatar is the same field); an empty seat has no userId.
     */
    public static class SeatInfo {
        public int index;
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public boolean isLocked;
        public boolean isVideoLocked;
        public boolean isAudioLocked;

        public int getSeatIndex() {
            return index;
        }

        public void setSeatIndex(int seatIndex) {
            index = seatIndex;
        }

        public String getUserAvatar() {
            return avatarUrl;
        }

        public void setUserAvatar(String userAvatar) {
            avatarUrl = userAvatar;
        }
    }

    /** What to lock on a seat: the seat itself, its video, its audio. */
    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockVideo;
        public boolean lockAudio;
    }

    /** A user in the room. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public Role role = Role.GENERAL_USER;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
        public boolean hasScreenStream;
        public boolean isMessageDisabled;
        public Map<String, byte[]> roomCustomInfo = new HashMap<>();
    }

    /** One page of the room's users; nextSequence 0 means there is no further page. */
    public static class UserListResult {
        public List<UserInfo> userInfoList;
        public long nextSequence;
    }

    public static class UserSearchResult {
        public String cursor;
        public List<UserInfo> userInfoList;
    }

    /**
     * A signalling request (take a seat, invite onto a seat, ...). extra carries whatever the
     * sender attached to it, such as the callback waiting for the answer.
     */
    public static class Request {
        public String requestId;
        public RequestAction requestAction = RequestAction.INVALID_ACTION;
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public String content;
        public long timestamp;
        public Object extra;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(CommonDefine.Error error, String message);
    }

    /** Listing users is best effort: a caller that only wants the page may leave onError out. */
    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        default void onError(CommonDefine.Error error, String message) {
        }
    }

    public interface UserSearchCallback {
        void onSuccess(UserSearchResult result);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatInfo> seatList);

        void onError(CommonDefine.Error error, String message);
    }

    public interface RequestListCallback {
        void onSuccess(List<Request> requestList);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetRoomMetadataCallback {
        void onSuccess(HashMap<String, String> metadata);

        void onError(CommonDefine.Error error, String message);
    }

    /** The answer to a request sent to another user, reached exactly once per request. */
    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, CommonDefine.Error error, String message);
    }

    /** Progress of playing a remote user's stream. */
    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onPlayError(String userId, CommonDefine.Error error, String message);
    }
}
