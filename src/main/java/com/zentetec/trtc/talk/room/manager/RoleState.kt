package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.VoiceRoomState
import com.zentetec.trtc.talk.room.system.AppStore

/**
 * The local user's standing in the room, read from the room state: owner (the room's owner id),
 * manager (MANAGER role or the room's manager list), host (the room's host list) and seat.
 */
class RoleState(private val voiceRoomState: VoiceRoomState) {

    /** The local user's id (the app's session id). */
    fun getMySelfUserId(): String = AppStore.getSessionId()

    /** Whether the user owns the room; false while the owner is unknown. */
    fun isOwner(userId: String? = getMySelfUserId()): Boolean {
        val ownerId = voiceRoomState.roomState.ownerId
        return !userId.isNullOrEmpty() && ownerId.isNotEmpty() && userId == ownerId
    }

    fun isSelfOwner(): Boolean = isOwner(getMySelfUserId())

    /** Whether the local user is a room manager. */
    fun isManager(): Boolean {
        val selfId = getMySelfUserId()
        return voiceRoomState.userState.role == RoomDefine.Role.MANAGER ||
            voiceRoomState.roomState.roomManagerMeta.value?.managerList?.contains(selfId) == true
    }

    /** Whether the user is in the room's host list; false until that list arrives. */
    fun isHost(userId: String? = getMySelfUserId()): Boolean {
        if (userId.isNullOrEmpty()) return false
        return voiceRoomState.roomState.roomManagerMeta.value?.hostList?.contains(userId) == true
    }

    /** Whether the local user is a host sitting on seat 0. */
    fun isHostOnZeroSeat(): Boolean {
        val selfId = getMySelfUserId()
        if (!isHost(selfId)) return false
        return voiceRoomState.seatState.seatList.value?.firstOrNull { it.index == 0 }?.getUserId() == selfId
    }

    /** Whether the local user holds a seat. */
    fun isOnSeat(): Boolean = voiceRoomState.seatState.findSeat(getMySelfUserId()) != null

    /** Owner, managers and hosts may stop another user's song. */
    fun canStopOthersSinging(): Boolean = isOwner() || isManager() || isHost()

    /** Owner, managers and hosts may end another user's turn. */
    fun canFinishOthersSinging(): Boolean = isOwner() || isManager() || isHost()
}
