/*
 * Bridges the engine's room observer to the app's RoomObserver. Each forwarded engine event calls
 * the matching notify method and converts engine types to RoomDefine and CommonDefine types
 * through extensions such as toUserInfoFromRoom and toSeatInfo. Optional reasons, modes and errors
 * are converted with ?.let, so a null passes through as null. The text-message, custom-message,
 * video-size and video-state events have empty bodies, so they never reach the RoomObserver. The
 * wrapper holds only the observer reference and does no filtering. Each forwarded event is
 * delivered once, synchronously, in the order the engine raises it.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver

/**
 * One RoomObserver is fixed for the wrapper's lifetime, and every forwarded event goes to that
 * instance.
 */
internal class RoomObserverWrapper(
    private val roomObserver: RoomObserver,
) : TUIRoomObserver() {
    override fun onReceiveTextMessage(textMessage: TUIRoomDefine.RoomTextMessage) {

    }

    override fun onReceiveCustomMessage(message: TUIRoomDefine.RoomCustomMessage?) {

    }

    override fun onUserAudioStateChanged(
        userId: String,
        isEnabled: Boolean,
        reason: TUIRoomDefine.ChangeReason,
    ) {
        // reason is non-nullable here, so it is converted directly without a null check.
        roomObserver.notifyUserAudioStateChanged(userId, isEnabled, reason.toChangeReason())
    }


    override fun onUserVideoSizeChanged(
        roomId: String?,
        userId: String?,
        type: TUIRoomDefine.VideoStreamType?,
        width: Int,
        height: Int,
    ) {

    }


    override fun onUserVideoStateChanged(
        userId: String?,
        type: TUIRoomDefine.VideoStreamType?,
        isOpen: Boolean,
        reason: TUIRoomDefine.ChangeReason?,
    ) {

    }


    override fun onSeatListChanged(
        seatList: List<TUIRoomDefine.SeatInfo>,
        seatedList: List<TUIRoomDefine.SeatInfo>,
        leftList: List<TUIRoomDefine.SeatInfo>,
    ) {
        // Each list is mapped separately, so the three converted lists keep their own order and
        // size.
        roomObserver.notifySeatListChanged(
            seatList.map { it.toSeatInfo() },
            seatedList.map { it.toSeatInfo() },
            leftList.map { it.toSeatInfo() },
        )
    }


    override fun onRequestReceived(request: TUIRoomDefine.Request) {
        roomObserver.notifyRequestReceived(request.toRequest())
    }

    override fun onRequestCancelled(request: TUIRoomDefine.Request,
        operateUser: TUIRoomDefine.UserInfo) {
        // The request and the operating user are both converted before they are forwarded.
        roomObserver.notifyRequestCancelled(request.toRequest(), operateUser.toUserInfoFromRoom())
    }

    override fun onRequestProcessed(request: TUIRoomDefine.Request,
        operateUser: TUIRoomDefine.UserInfo) {
        roomObserver.notifyRequestProcessed(request.toRequest(), operateUser.toUserInfoFromRoom())
    }

    override fun onUserInfoChanged(
        userInfo: TUIRoomDefine.UserInfo,
        modifyFlag: List<TUIRoomDefine.UserInfoModifyFlag>,
    ) {
        // Each modify flag is converted on its own, so the list keeps its length and order. For
        // example, two engine flags yield two converted flags.
        roomObserver.notifyUserInfoChanged(
            userInfo.toUserInfoFromRoom(),
            modifyFlag.map { it.toUserInfoModifyFlag() })
    }

    override fun onUserNetworkQualityChanged(networkMap: Map<String, TUICommonDefine.NetworkInfo>) {
        // mapValues builds a new map that keeps every user id key and converts only the
        // NetworkInfo values.
        roomObserver.notifyUserNetworkQualityChanged(networkMap.mapValues { it.value.toNetworkInfo() })
    }

    override fun onUserVoiceVolumeChanged(volumeMap: Map<String, Int>) {
        // The volume map is passed on as the same instance, with no conversion.
        roomObserver.notifyVoiceVolumeChanged(volumeMap)
    }

    override fun onScreenShareForAllUserDisableChanged(roomId: String?, isDisabled: Boolean) {
        roomObserver.notifyScreenShareForAllUserDisableChanged(roomId, isDisabled)
    }

    override fun onSendMessageForAllUserDisableChanged(roomId: String?, isDisabled: Boolean) {
        roomObserver.notifySendMessageForAllUserDisableChanged(roomId, isDisabled)
    }

    override fun onSendMessageForUserDisableChanged(
        roomId: String,
        userId: String,
        isDisabled: Boolean,
    ) {
        roomObserver.notifySendMessageForUserDisableChanged(roomId, userId, isDisabled)
    }

    override fun onRoomNameChanged(roomId: String?, name: String?) {
        roomObserver.notifyRoomNameChanged(roomId, name)
    }

    override fun onRoomDismissed(roomId: String?, reason: TUIRoomDefine.RoomDismissedReason?) {
        roomObserver.notifyRoomDismissed(roomId, reason?.let { it.toRoomDismissedReason() })
    }

    override fun onKickedOutOfRoom(
        roomId: String?,
        reason: TUIRoomDefine.KickedOutOfRoomReason?,
        message: String?,
    ) {
        roomObserver.notifyKickedOutOfRoom(roomId, reason?.let { it.toKickedOutReason() }, message)
    }

    override fun onRemoteUserEnterRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        roomObserver.notifyRemoteUserEnterRoom(roomId, userInfo.toUserInfoFromRoom())
    }

    override fun onRemoteUserLeaveRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        roomObserver.notifyRemoteUserLeaveRoom(roomId, userInfo.toUserInfoFromRoom())
    }

    override fun onRoomUserCountChanged(roomId: String, count: Int) {
        roomObserver.notifyRoomUserCountChanged(roomId, count)
    }

    override fun onAllUserCameraDisableChanged(roomId: String?, isDisabled: Boolean) {
        roomObserver.notifyAllUserCameraDisableChanged(roomId, isDisabled)
    }

    override fun onAllUserMicrophoneDisableChanged(roomId: String?, isDisabled: Boolean) {
        roomObserver.notifyAllUserMicrophoneDisableChanged(roomId, isDisabled)
    }

    override fun onRoomMetadataChanged(key: String, value: String) {
        roomObserver.notifyRoomMetadataChanged(key, value)
    }

    override fun onKickedOffSeat(seatIndex: Int, operateUser: TUIRoomDefine.UserInfo) {
        // seatIndex is passed as it is, and only the operating user is converted.
        roomObserver.notifyKickedOffSeat(seatIndex, operateUser.toUserInfoFromRoom())
    }

    override fun onKickedOffLine(message: String) {
        roomObserver.notifyKickedOffLine(message)
    }

    override fun onUserSigExpired() {
        roomObserver.notifyUserSigExpired()
    }

    override fun onError(errorCode: TUICommonDefine.Error, message: String?) {
        // errorCode is non-nullable, so toError() is called directly; message may still be null.
        roomObserver.notifyError(errorCode.toError(), message)
    }

    override fun onUserScreenCaptureStopped(reason: Int) {
        // The engine's Int reason is forwarded unchanged into the observer's count parameter.
        roomObserver.notifyUserScreenCaptureStopped(reason)
    }

    override fun onRoomSeatModeChanged(roomId: String?, mode: TUIRoomDefine.SeatMode?) {
        roomObserver.notifyRoomSeatModeChanged(roomId, mode?.let { it.toSeatMode() })
    }
}
