package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.impl.BaseVoiceRoom
import com.zentetec.trtc.talk.room.api.impl.VoiceRoomImpl
import com.zentetec.trtc.talk.room.api.impl.ZegoVoiceRoomImpl
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.state.MediaState
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState
import com.zentetec.trtc.talk.room.state.VoiceRoomState

/**
 * One voice room session: owns the room's observable state, the room service for the chosen media
 * channel (1 = Zego, otherwise TRTC) and the managers that act on them. Events from the service
 * are folded into the state here, so the UI only observes the state. The media itself runs in the
 * service; this class keeps the room's own bookkeeping (seats, users, roles).
 */
class VoiceRoomManager(val partyChannel: Int) {
    val voiceRoomState = VoiceRoomState()
    val roomState: RoomState get() = voiceRoomState.roomState
    val seatState: SeatState get() = voiceRoomState.seatState
    val userState: UserState get() = voiceRoomState.userState
    val mediaState: MediaState get() = voiceRoomState.mediaState

    /** The room service for this channel. */
    val voiceRoom: IVoiceRoom = if (partyChannel == 1) ZegoVoiceRoomImpl() else VoiceRoomImpl()

    internal val roomManager = RoomManager(voiceRoomState, voiceRoom)
    internal val mediaManager = MediaManager(voiceRoomState, voiceRoom)

    /** True once setRoomInfo has been given the room; false again after release. */
    var isInitialized = false
        private set

    private var roomInfo = RoomDefine.RoomInfo()

    /** Receives the room group's custom messages: (group id, message text). */
    var messageCallback: ((groupId: String, data: String) -> Unit)? = null

    private val observer = object : RoomObserver() {
        override fun notifySeatListChanged(
            seatList: List<RoomDefine.SeatInfo>,
            seatedList: List<RoomDefine.SeatInfo>,
            leftList: List<RoomDefine.SeatInfo>,
        ) {
            seatState.updateSeatList(seatList)
            val selfId = userState.selfInfo.userId
            if (selfId.isNotEmpty()) {
                when {
                    seatedList.any { it.userId == selfId } -> seatState.updateLinkStatus(SeatState.LinkStatus.LINKING)
                    leftList.any { it.userId == selfId } -> seatState.updateLinkStatus(SeatState.LinkStatus.NONE)
                }
            }
        }

        override fun notifyRoomSeatModeChanged(roomId: String?, mode: RoomDefine.SeatMode?) {
            roomManager.onRoomSeatModeChanged(roomId, mode)
        }

        override fun notifyRoomUserCountChanged(roomId: String, count: Int) {
            roomManager.onUserCountChanged(roomId, count)
        }

        override fun notifyRoomMetadataChanged(key: String, value: String) {
            roomManager.onRoomMetadataChanged(key, value)
        }

        override fun notifyRemoteUserEnterRoom(roomId: String, userInfo: RoomDefine.UserInfo) {
            userState.onUserEnter(userInfo)
        }

        override fun notifyRemoteUserLeaveRoom(roomId: String, userInfo: RoomDefine.UserInfo) {
            userState.removeUser(userInfo.userId)
        }

        override fun notifyUserInfoChanged(
            userInfo: RoomDefine.UserInfo,
            modifyFlag: List<RoomDefine.UserInfoModifyFlag>,
        ) {
            userState.addUser(userInfo)
        }

        override fun notifyRequestReceived(request: RoomDefine.Request) {
            if (request.requestAction == RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT) {
                seatState.updateSeatInvitation(request)
            }
        }

        override fun notifyRoomNameChanged(roomId: String?, name: String?) {
            if (name != null) {
                roomState.roomName.postValue(name)
            }
        }
    }

    init {
        (voiceRoom as? BaseVoiceRoom)?.roomManager = this
        voiceRoom.addRoomEngineObserver(observer)
    }

    fun setRoomId(roomId: String) {
        roomState.roomId = roomId
    }

    fun setPartyId(partyId: Long) {
        roomState.partyId = partyId
    }

    /** Takes the room as the app server described it and marks the session ready. */
    fun setRoomInfo(info: RoomDefine.RoomInfo) {
        roomInfo = info
        roomState.updateState(info)
        seatState.seatMode.postValue(info.seatMode ?: RoomDefine.SeatMode.APPLY_TO_TAKE)
        isInitialized = true
    }

    fun getRoomInfo(): RoomDefine.RoomInfo = roomInfo

    /** Whether the room is a karaoke (KTV) room. */
    fun isKtvMode(): Boolean = roomInfo.bizType == "karaoke"

    /** Whether the user currently holds a seat. */
    fun isOnSeat(userId: String?): Boolean = seatState.findSeat(userId) != null

    /** Ends the session: stops listening to the service, frees it and clears the state. */
    fun release() {
        voiceRoom.removeRoomEngineObserver(observer)
        voiceRoom.destroy()
        roomManager.destroy()
        mediaManager.destroy()
        voiceRoomState.reset()
        (voiceRoom as? BaseVoiceRoom)?.roomManager = null
        isInitialized = false
    }
}
