/*
 * Converts between the SDK room and live-list types, the IM group-member types and the app's own
 * beans on one side and the app's RoomDefine, CommonDefine and LiveListManager types on the other.
 * Object conversions build a fresh target and copy fields across. Enum conversions use either an
 * exhaustive when block or the enum's integer value. Nested conversions chain: a user list result
 * calls toUserInfoList, which calls toUserInfoFromRoom, which calls toRole. StreamManager is read
 * to fill hasAudioStream for group members and apply items, and requests built from events and
 * applications are stamped with the local clock at conversion time.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.zentetec.trtc.talk.room.bean.ApplicationRequest
import com.zentetec.trtc.talk.room.bean.ApplyItem
import com.zentetec.trtc.talk.room.bean.ApplyMicEvent
import com.zentetec.trtc.talk.room.bean.InviteOnMicEvent
import com.zentetec.trtc.talk.room.bean.Seat
import com.zentetec.trtc.talk.room.zego.internal.StreamManager

/**
 * Only id, nick name and avatar are copied; role, mute state and stream flags keep whatever
 * defaults RoomDefine.UserInfo gives them, unlike fullMemberInfoToUserInfo, which fills all three.
 */
fun V2TIMGroupMemberInfo.toUserInfo(): RoomDefine.UserInfo {
    val userInfo = RoomDefine.UserInfo()
    userInfo.userId = userID
    userInfo.userName = nickName
    userInfo.avatarUrl = faceUrl
    return userInfo
}

fun ApplyItem.applyItemToUserInfo(): RoomDefine.UserInfo {
    val userInfo = RoomDefine.UserInfo()
    // The numeric user id becomes its decimal string, e.g. 42 gives "42", the same string later
    // passed to StreamManager.
    userInfo.userId = userId.toString()
    // A null nick name or avatar becomes an empty string, so these two fields are never null on
    // the result.
    userInfo.userName = nickName.orEmpty()
    userInfo.avatarUrl = headImgUrl.orEmpty()
    // Group role codes: 300 is a manager, 400 is the owner
    userInfo.role = when (role) {
        // Any code other than these two, e.g. 200, falls through to GENERAL_USER.
        300 -> RoomDefine.Role.MANAGER
        400 -> RoomDefine.Role.ROOM_OWNER
        else -> RoomDefine.Role.GENERAL_USER
    }
    // Messaging counts as disabled for any positive muteUntil, e.g. 0 gives false and 1 gives
    // true.
    userInfo.isMessageDisabled = muteUntil > 0
    // The flag records whether StreamManager holds a stream for this id at the moment of
    // conversion; it is a copied boolean and does not follow later stream changes.
    userInfo.hasAudioStream = StreamManager.containsStream(userId.toString())
    return userInfo
}

fun List<TUIRoomDefine.UserInfo>.toUserInfoList(): List<RoomDefine.UserInfo> {
    // The list is pre-sized to the source size and keeps the source order; an empty source gives
    // an empty list.
    return ArrayList<RoomDefine.UserInfo>(size).apply {
        this@toUserInfoList.forEach {
            add(it.toUserInfoFromRoom())
        }
    }
}

fun TUIRoomDefine.UserListResult.toUserListResult(): RoomDefine.UserListResult {
    val result = RoomDefine.UserListResult()
    // Each entry goes through toUserInfoFromRoom, so every role passes through toRole;
    // nextSequence is copied for paging.
    result.userInfoList = userInfoList.toUserInfoList()
    result.nextSequence = nextSequence
    return result
}

fun TUIRoomDefine.UserSearchResult.toUserSearchResult(): RoomDefine.UserSearchResult {
    val result = RoomDefine.UserSearchResult()
    result.cursor = cursor
    // A null user list on the search result stays null rather than becoming empty, while the
    // cursor is copied as is.
    result.userInfoList = userInfoList?.toUserInfoList()
    return result
}

fun ApplicationRequest.applicationRequestToRequest(): RoomDefine.Request {
    val request = RoomDefine.Request()
    request.requestId = seq
    request.userId = userId.toString()
    // Name and avatar come from the nested userInfo bean, while the id comes from the top-level
    // userId.
    request.userName = userInfo.nickName
    request.avatarUrl = userInfo.headImgUrl
    // Every application becomes a request to take a seat, and its timestamp is the local time of
    // this call, not of the application itself.
    request.requestAction = RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
    request.timestamp = System.currentTimeMillis()
    return request
}

/**
 * toTuiLiveInfo applies the inverse of each field pairing made here, so converting there and back
 * restores every field's value.
 */
fun TUILiveListManager.LiveInfo.toLiveInfo(): LiveListManager.LiveInfo {
    val result = LiveListManager.LiveInfo()
    result.liveId = roomId
    result.liveName = name
    result.notice = notice
    result.disableMessage = isMessageDisableForAllUser
    result.publish = isPublicVisible
    result.takeSeatEnabled = isSeatEnabled
    result.publicRoom = keepOwnerOnSeat
    result.maxSeats = maxSeatCount
    // seatMode and roomInfo are assigned as is with no conversion, unlike toRoomInfo, which maps
    // seatMode through toSeatMode.
    result.seatMode = seatMode
    result.coverUrl = coverUrl
    result.backgroundUrl = backgroundUrl
    result.tagIds = categoryList
    result.category = activityStatus
    result.ownerId = ownerId
    result.ownerName = ownerName
    result.ownerAvatarUrl = ownerAvatarUrl
    result.createTime = createTime
    result.activityStatus = viewCount
    result.roomInfo = roomInfo
    return result
}

fun TUIRoomDefine.Request.toRequest(): RoomDefine.Request {
    val result = RoomDefine.Request()
    result.requestId = requestId
    // Only the action enum is converted; every other field, including the SDK's own timestamp, is
    // copied unchanged.
    result.requestAction = requestAction.toRequestAction()
    result.userId = userId
    result.userName = userName
    result.nameCard = nameCard
    result.avatarUrl = avatarUrl
    result.content = content
    result.timestamp = timestamp
    return result
}

fun ApplyMicEvent.applyMicEventToRequest(): RoomDefine.Request {
    val request = RoomDefine.Request()
    request.userId = userId.toString()
    request.requestId = seq
    // Unlike ApplyMicEvent.toRequest, this sets name and avatar explicitly to empty strings
    // instead of leaving the Request defaults.
    request.userName = ""
    request.avatarUrl = ""
    request.requestAction = RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
    request.timestamp = System.currentTimeMillis()
    return request
}

fun InviteOnMicEvent.inviteOnMicEventToRequest(): RoomDefine.Request {
    val request = RoomDefine.Request()
    // The inviter, not the invitee, becomes the request's user, together with the event's nickName
    // and avatar.
    request.userId = invitor.toString()
    request.requestId = seq
    request.userName = nickName
    request.avatarUrl = avatar
    request.requestAction = RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT
    request.timestamp = System.currentTimeMillis()
    return request
}

fun TUIRoomDefine.RequestAction.toRequestAction(): RoomDefine.RequestAction {
    // The when has no else branch, so a constant added to the SDK enum stops compilation until it
    // is mapped here; the same holds for toRole, toRoomType, toSeatMode and the reverse role and
    // seat mode mappers.
    return when (this) {
        TUIRoomDefine.RequestAction.INVALID_ACTION -> RoomDefine.RequestAction.INVALID_ACTION
        TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA -> RoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA
        TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE -> RoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE
        TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT -> RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT
        TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
        TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA -> RoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA
        TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE -> RoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE
        TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE ->
            RoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE
    }
}

fun TUIRoomDefine.Role.toRole(): RoomDefine.Role {
    return when (this) {
        TUIRoomDefine.Role.ROOM_OWNER -> RoomDefine.Role.ROOM_OWNER
        TUIRoomDefine.Role.MANAGER -> RoomDefine.Role.MANAGER
        TUIRoomDefine.Role.GENERAL_USER -> RoomDefine.Role.GENERAL_USER
    }
}

fun TUIRoomDefine.RoomInfo.toRoomInfo(): RoomDefine.RoomInfo {
    val roomInfo = RoomDefine.RoomInfo()
    roomInfo.roomId = roomId
    roomInfo.ownerId = ownerId
    roomInfo.ownerName = ownerName
    roomInfo.ownerAvatarUrl = ownerAvatarUrl
    // roomType and seatMode go through the exhaustive mappers in this file; the remaining fields
    // are copied unchanged.
    roomInfo.roomType = roomType.toRoomType()
    // A null name falls back to the room id, e.g. name null and roomId "r1" gives name "r1".
    roomInfo.name = this.name ?: roomId
    roomInfo.isCameraDisableForAllUser = isCameraDisableForAllUser
    roomInfo.isMicrophoneDisableForAllUser = isMicrophoneDisableForAllUser
    roomInfo.isScreenShareDisableForAllUser = isScreenShareDisableForAllUser
    roomInfo.isMessageDisableForAllUser = isMessageDisableForAllUser
    roomInfo.isSeatEnabled = isSeatEnabled
    roomInfo.seatMode = seatMode.toSeatMode()
    roomInfo.maxSeatCount = maxSeatCount
    roomInfo.keepOwnerOnSeat = keepOwnerOnSeat
    roomInfo.createTime = createTime
    roomInfo.memberCount = memberCount
    roomInfo.password = password
    return roomInfo
}

fun TUIRoomDefine.RoomType.toRoomType(): RoomDefine.RoomType {
    return when (this) {
        TUIRoomDefine.RoomType.CONFERENCE -> RoomDefine.RoomType.CONFERENCE
        TUIRoomDefine.RoomType.LIVE -> RoomDefine.RoomType.LIVE
    }
}

fun TUIRoomDefine.SeatInfo.toSeatInfo(): RoomDefine.SeatInfo {
    val result = RoomDefine.SeatInfo()
    result.index = index
    result.userId = userId
    result.userName = userName
    result.nameCard = nameCard
    result.avatarUrl = avatarUrl
    result.isLocked = isLocked
    result.isVideoLocked = isVideoLocked
    result.isAudioLocked = isAudioLocked
    return result
}

/**
 * The Seat bean uses the same field names as the SDK SeatInfo, so this fills exactly the fields
 * that toSeatInfo fills.
 */
fun Seat.seatToSeatInfo(): RoomDefine.SeatInfo {
    val result = RoomDefine.SeatInfo()
    result.index = index
    result.userId = userId
    result.userName = userName
    result.nameCard = nameCard
    result.avatarUrl = avatarUrl
    result.isLocked = isLocked
    result.isVideoLocked = isVideoLocked
    result.isAudioLocked = isAudioLocked
    return result
}

fun TUIRoomDefine.SeatMode.toSeatMode(): RoomDefine.SeatMode {
    return when (this) {
        TUIRoomDefine.SeatMode.FREE_TO_TAKE -> RoomDefine.SeatMode.FREE_TO_TAKE
        TUIRoomDefine.SeatMode.APPLY_TO_TAKE -> RoomDefine.SeatMode.APPLY_TO_TAKE
    }
}

fun LiveListManager.LiveInfo.toTuiLiveInfo(): TUILiveListManager.LiveInfo {
    val result = TUILiveListManager.LiveInfo()
    result.roomId = liveId
    result.name = liveName
    result.notice = notice
    result.isMessageDisableForAllUser = disableMessage
    result.isPublicVisible = publish
    result.isSeatEnabled = takeSeatEnabled
    result.keepOwnerOnSeat = publicRoom
    result.maxSeatCount = maxSeats
    result.seatMode = seatMode
    result.coverUrl = coverUrl
    result.backgroundUrl = backgroundUrl
    result.categoryList = tagIds
    result.activityStatus = category
    result.ownerId = ownerId
    result.ownerName = ownerName
    result.ownerAvatarUrl = ownerAvatarUrl
    result.createTime = createTime
    result.viewCount = activityStatus
    result.roomInfo = roomInfo
    return result
}

fun RoomDefine.Role.toTuiRole(): TUIRoomDefine.Role {
    return when (this) {
        RoomDefine.Role.ROOM_OWNER -> TUIRoomDefine.Role.ROOM_OWNER
        RoomDefine.Role.MANAGER -> TUIRoomDefine.Role.MANAGER
        RoomDefine.Role.GENERAL_USER -> TUIRoomDefine.Role.GENERAL_USER
    }
}

fun RoomDefine.SeatLockParams.toTuiSeatLockParams(): TUIRoomDefine.SeatLockParams {
    // Each of the three lock flags is copied one to one into a fresh SDK params object.
    val result = TUIRoomDefine.SeatLockParams()
    result.lockSeat = this.lockSeat
    result.lockVideo = this.lockVideo
    result.lockAudio = this.lockAudio
    return result
}

fun RoomDefine.SeatMode.toTuiSeatMode(): TUIRoomDefine.SeatMode {
    return when (this) {
        RoomDefine.SeatMode.FREE_TO_TAKE -> TUIRoomDefine.SeatMode.FREE_TO_TAKE
        RoomDefine.SeatMode.APPLY_TO_TAKE -> TUIRoomDefine.SeatMode.APPLY_TO_TAKE
    }
}

fun TUICommonDefine.NetworkInfo.toNetworkInfo(): CommonDefine.NetworkInfo {
    val networkInfo = CommonDefine.NetworkInfo()
    networkInfo.userId = userId
    // Quality goes through toNetworkQuality, an integer-value mapping; loss and delay values are
    // copied with no unit change.
    networkInfo.quality = quality.toNetworkQuality()
    networkInfo.upLoss = upLoss
    networkInfo.downLoss = downLoss
    networkInfo.delay = delay
    return networkInfo
}

fun TUIRoomDefine.UserInfo.toUserInfoFromRoom(): RoomDefine.UserInfo {
    val result = RoomDefine.UserInfo()
    result.userId = userId
    result.userName = userName
    result.nameCard = nameCard
    result.avatarUrl = avatarUrl
    // Only userRole needs mapping; stream flags, mute state and roomCustomInfo are copied as is.
    result.role = userRole.toRole()
    result.hasAudioStream = hasAudioStream
    result.hasVideoStream = hasVideoStream
    result.hasScreenStream = hasScreenStream
    result.isMessageDisabled = isMessageDisabled
    result.roomCustomInfo = roomCustomInfo
    return result

}

/**
 * Matches applyItemToUserInfo except that the id is already a string and a null nick name or
 * avatar is passed through rather than replaced.
 */
fun V2TIMGroupMemberFullInfo.fullMemberInfoToUserInfo(): RoomDefine.UserInfo {
    val userInfo = RoomDefine.UserInfo()
    userInfo.userId = userID
    userInfo.userName = nickName
    userInfo.avatarUrl = faceUrl
    // Group role codes: 300 is a manager, 400 is the owner
    userInfo.role = when (role) {
        300 -> RoomDefine.Role.MANAGER
        400 -> RoomDefine.Role.ROOM_OWNER
        else -> RoomDefine.Role.GENERAL_USER
    }
    userInfo.isMessageDisabled = muteUntil > 0
    // The lookup uses userID exactly as given, so it finds a stream only if StreamManager keys it
    // by the same string.
    userInfo.hasAudioStream = StreamManager.containsStream(userID)
    return userInfo
}

fun TUIRoomDefine.UserInfoModifyFlag.toUserInfoModifyFlag(): RoomDefine.UserInfoModifyFlag {
    // Relies on both enums giving each constant the same integer value; the app-side fromInt does
    // the lookup, and the reason, error and quality conversions below follow the same pattern.
    return RoomDefine.UserInfoModifyFlag.fromInt(value)
}

fun TUIRoomDefine.ChangeReason.toChangeReason(): RoomDefine.ChangeReason {
    return RoomDefine.ChangeReason.fromInt(value)
}

fun TUIRoomDefine.KickedOutOfRoomReason.toKickedOutReason(): RoomDefine.KickedOutOfRoomReason {
    return RoomDefine.KickedOutOfRoomReason.fromInt(value)
}

fun TUILiveListManager.LiveModifyFlag.toLiveModifyFlag(): LiveListManager.LiveModifyFlag {
    // The app side looks this flag up with fromValue, while the reverse conversion uses the SDK's
    // fromInt.
    return LiveListManager.LiveModifyFlag.fromValue(value)
}

fun TUIRoomDefine.RoomDismissedReason.toRoomDismissedReason(): RoomDefine.RoomDismissedReason {
    return RoomDefine.RoomDismissedReason.fromInt(value)
}

fun TUICommonDefine.Error.toError(): CommonDefine.Error {
    // The SDK error's integer value selects the app error, which is how SDK failures reach app
    // callbacks such as UserSearchCallbackWrapper.
    return CommonDefine.Error.fromInt(value)
}

fun LiveListManager.LiveModifyFlag.toTuiLiveModifyFlag(): TUILiveListManager.LiveModifyFlag {
    return TUILiveListManager.LiveModifyFlag.fromInt(value)
}

fun TUICommonDefine.NetworkQuality.toNetworkQuality(): CommonDefine.NetworkQuality {
    return CommonDefine.NetworkQuality.fromInt(value)
}

// Zego room: IM system events and seat beans into the app's RoomDefine types.
/** A user's "applying" event for a seat, keyed by the event's seq as the request id. */
fun ApplyMicEvent.toRequest(): RoomDefine.Request {
    val request = RoomDefine.Request()
    request.requestId = seq
    request.requestAction = RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT
    // Name and avatar are not set, so they keep the Request defaults; applyMicEventToRequest
    // instead sets both to empty strings.
    request.userId = userId.toString()
    request.timestamp = System.currentTimeMillis()
    return request
}

/** An admin's invitation to take a seat; the inviter is the request's user. */
fun InviteOnMicEvent.toRequest(): RoomDefine.Request {
    val request = RoomDefine.Request()
    request.requestId = seq
    request.requestAction = RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT
    request.userId = invitor.toString()
    request.userName = nickName
    request.avatarUrl = avatar
    request.timestamp = System.currentTimeMillis()
    return request
}

/**
 * Fills the same fields from the same Seat bean as seatToSeatInfo, so both give equal results.
 */
fun Seat.toSeatInfo(): RoomDefine.SeatInfo {
    val seatInfo = RoomDefine.SeatInfo()
    seatInfo.index = index
    seatInfo.userId = userId
    seatInfo.userName = userName
    seatInfo.nameCard = nameCard
    seatInfo.avatarUrl = avatarUrl
    seatInfo.isLocked = isLocked
    seatInfo.isVideoLocked = isVideoLocked
    seatInfo.isAudioLocked = isAudioLocked
    return seatInfo
}
