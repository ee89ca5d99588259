/* Stand-in for TUIRoomEngine (com.tencent.cloud.tuikit.engine), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIRoomDefine {
    public enum RoomType {
        CONFERENCE,
        LIVE
    }

    public enum SeatMode {
        FREE_TO_TAKE,
        APPLY_TO_TAKE
    }

    public enum Role {
        ROOM_OWNER,
        MANAGER,
        GENERAL_USER
    }

    public enum RequestAction {
        INVALID_ACTION,
        REQUEST_TO_OPEN_REMOTE_CAMERA,
        REQUEST_TO_OPEN_REMOTE_MICROPHONE,
        REQUEST_TO_TAKE_SEAT,
        REQUEST_REMOTE_USER_ON_SEAT,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE
    }

    public enum AudioQuality {
        MUSIC
    }

    public enum VideoStreamType {
    }

    public enum ChangeReason {
        BY_SELF(0),
        BY_ADMIN(1);

        public final int value;

        ChangeReason(int value) {
            this.value = value;
        }
    }

    public enum KickedOutOfRoomReason {
        BY_ADMIN(0),
        BY_LOGGED_ON_OTHER_DEVICE(1),
        BY_SERVER(2),
        FOR_NETWORK_DISCONNECTED(3),
        FOR_JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE(4),
        FOR_COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT(5);

        public final int value;

        KickedOutOfRoomReason(int value) {
            this.value = value;
        }
    }

    public enum RoomDismissedReason {
        BY_OWNER(1),
        BY_SERVER(2);

        public final int value;

        RoomDismissedReason(int value) {
            this.value = value;
        }
    }

    public enum UserInfoModifyFlag {
        NONE(0x00),
        USER_ROLE(0x01),
        NAME_CARD(0x02);

        public final int value;

        UserInfoModifyFlag(int value) {
            this.value = value;
        }
    }

    public static class RoomInfo {
        public String roomId;
        public String ownerId;
        public String ownerName;
        public String ownerAvatarUrl;
        public RoomType roomType = RoomType.LIVE;
        public String name;
        public boolean isCameraDisableForAllUser;
        public boolean isMicrophoneDisableForAllUser;
        public boolean isScreenShareDisableForAllUser;
        public boolean isMessageDisableForAllUser;
        public boolean isSeatEnabled;
        public SeatMode seatMode = SeatMode.FREE_TO_TAKE;
        public int maxSeatCount;
        public boolean keepOwnerOnSeat;
        public long createTime;
        public int memberCount;
        public String password;
    }

    public static class SeatInfo {
        public int index;
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public boolean isLocked;
        public boolean isVideoLocked;
        public boolean isAudioLocked;
    }

    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockVideo;
        public boolean lockAudio;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public Role userRole = Role.GENERAL_USER;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
        public boolean hasScreenStream;
        public boolean isMessageDisabled;
        public Map<String, byte[]> roomCustomInfo = new HashMap<>();
    }

    public static class UserListResult {
        public List<UserInfo> userInfoList;
        public long nextSequence;
    }

    public static class UserSearchResult {
        public String cursor;
        public List<UserInfo> userInfoList;
    }

    public static class Request {
        public String requestId;
        public RequestAction requestAction = RequestAction.INVALID_ACTION;
        public String userId;
        public String userName;
        public String nameCard;
        public String avatarUrl;
        public String content;
        public long timestamp;
    }

    public static class RoomTextMessage {
    }

    public static class RoomCustomMessage {
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface UserSearchCallback {
        void onSuccess(UserSearchResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatInfo> seatList);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface RequestListCallback {
        void onSuccess(List<Request> requestList);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomMetadataCallback {
        void onSuccess(HashMap<String, String> metadata);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, TUICommonDefine.Error error, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onPlayError(String userId, TUICommonDefine.Error error, String message);
    }

    public interface SendTextMessageCallback {
        void onSuccess(RoomTextMessage message);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface SendCustomMessageCallback {
        void onSuccess(RoomCustomMessage message);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface ExperimentalAPIResponseCallback {
        void onResponse(String jsonData);
    }
}
