/*
 * Base listener for room events given in the app's RoomDefine and CommonDefine types. Each hook
 * has an empty default body, so a subclass overrides only the events it needs. RoomObserverWrapper
 * receives the engine's events, converts their arguments and calls these notify methods. The class
 * keeps no state.
 */
package com.zentetec.trtc.talk.room.common

import com.zentetec.trtc.talk.room.bean.KtvSongQueue

open class RoomObserver {

    /**
     * roomId may be null because RoomObserverWrapper passes the engine's nullable room id through
     * unchanged. The same holds for the other nullable roomId hooks.
     */
    open fun notifyScreenShareForAllUserDisableChanged(roomId: String?, isDisabled: Boolean) {}

    open fun notifySendMessageForAllUserDisableChanged(roomId: String?, isDisabled: Boolean) {}

    open fun notifySendMessageForUserDisableChanged(
        roomId: String,
        userId: String,
        isDisabled: Boolean,
    ) {}

    open fun notifyRoomNameChanged(roomId: String?, name: String?) {}

    /**
     * reason is null when the engine gives no reason. Otherwise it is the converted engine value.
     */
    open fun notifyRoomDismissed(roomId: String?, reason: RoomDefine.RoomDismissedReason?) {}

    open fun notifyKickedOutOfRoom(
        roomId: String?,
        reason: RoomDefine.KickedOutOfRoomReason?,
        message: String?,
    ) {}

    open fun notifyRemoteUserEnterRoom(roomId: String, userInfo: RoomDefine.UserInfo) {}

    open fun notifyRemoteUserLeaveRoom(roomId: String, userInfo: RoomDefine.UserInfo) {}

    open fun notifyRoomUserCountChanged(roomId: String, count: Int) {}

    open fun notifyRoomSeatModeChanged(roomId: String?, mode: RoomDefine.SeatMode?) {}

    open fun notifyAllUserCameraDisableChanged(roomId: String?, isDisabled: Boolean) {}

    open fun notifyAllUserMicrophoneDisableChanged(roomId: String?, isDisabled: Boolean) {}

    open fun notifyRoomMetadataChanged(key: String, value: String) {}

    open fun notifyKickedOffSeat(seatIndex: Int, operateUser: RoomDefine.UserInfo) {}

    open fun notifyKickedOffLine(message: String) {}

    open fun notifyUserSigExpired() {}

    /**
     * errorCode arrives already converted from the engine's error type, and message may be null.
     */
    open fun notifyError(errorCode: CommonDefine.Error, message: String?) {}

    /**
     * All three lists are converted element by element from the engine's seatList, seatedList and
     * leftList, each keeping its order and size.
     */
    open fun notifySeatListChanged(
        seatList: List<RoomDefine.SeatInfo>,
        seatedList: List<RoomDefine.SeatInfo>,
        leftList: List<RoomDefine.SeatInfo>,
    ) {}

    open fun notifyRequestReceived(request: RoomDefine.Request) {}

    open fun notifyRequestCancelled(request: RoomDefine.Request, operateUser: RoomDefine.UserInfo) {}

    open fun notifyRequestProcessed(request: RoomDefine.Request, operateUser: RoomDefine.UserInfo) {}

    open fun notifyUserInfoChanged(
        userInfo: RoomDefine.UserInfo,
        modifyFlag: List<RoomDefine.UserInfoModifyFlag>,
    ) {}

    /**
     * The keys are the engine's own map keys, and only each NetworkInfo value has been converted.
     */
    open fun notifyUserNetworkQualityChanged(networkMap: Map<String, CommonDefine.NetworkInfo>) {}

    /**
     * RoomObserverWrapper fills count with the engine's Int reason argument, passed through
     * unchanged.
     */
    open fun notifyUserScreenCaptureStopped(count: Int) {}
    open fun notifyVoiceVolumeChanged(volumeMap: Map<String, Int>) {}

    open fun notifyUserAudioStateChanged(
        userId: String,
        isEnabled: Boolean,
        reason: RoomDefine.ChangeReason,
    ) {

    }

    open fun notifyInviteReceived(invite: KtvSongQueue) {

    }
}
