package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zy.gamlib.base.BaseApplication
import com.zentetec.trtc.talk.room.bean.PartyMeta
import com.zentetec.trtc.talk.room.api.impl.BaseVoiceRoom
import com.zentetec.trtc.talk.room.api.impl.VoiceRoomImpl
import com.zentetec.trtc.talk.room.api.impl.ZegoVoiceRoomImpl
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.state.MediaState
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState
import com.zentetec.trtc.talk.room.state.VoiceRoomState
import com.zentetec.trtc.talk.room.system.AppStore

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
    val userManager = UserManager(voiceRoomState, voiceRoom)

    /** The local user's role checks (owner, manager, host, seat). */
    val roleState = RoleState(voiceRoomState)

    /** Seat lookups and seat loading for the UI. */
    val seatManager = SeatManager(voiceRoomState, voiceRoom)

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

        override fun notifyRoomDismissed(roomId: String?, reason: RoomDefine.RoomDismissedReason?) {
            roomManager.onRoomDestroyed(roomId)
        }

        /** Told to the room screen and the float window as the broadcast they listen for. */
        override fun notifyKickedOutOfRoom(roomId: String?, reason: RoomDefine.KickedOutOfRoomReason?, message: String?) {
            LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(
                Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM")
                    .putExtra("extra_common_params", roomId)
                    .putExtra("extra_common_params1", reason?.value ?: -1)
                    .putExtra("extra_common_params2", message ?: "")
            )
        }

        override fun notifyKickedOffSeat(seatIndex: Int, operateUser: RoomDefine.UserInfo) {
            LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(
                Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT")
                    .putExtra("extra_common_params", roomState.roomId)
                    .putExtra("extra_common_params1", operateUser.userId)
            )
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

        override fun notifyVoiceVolumeChanged(volumeMap: Map<String, Int>) {
            mediaState.updateSpeakingUsers(volumeMap)
        }

        override fun notifyUserAudioStateChanged(userId: String, isEnabled: Boolean, reason: RoomDefine.ChangeReason) {
            mediaState.micLiveData.postValue(android.util.Pair(userId, isEnabled))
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

    /** The room's metadata and role bookkeeping. */
    internal fun getRoomController(): RoomManager = roomManager

    fun getUserController(): UserManager = userManager

    fun getSelfState(): RoleState = roleState

    fun getSeatController(): SeatManager = seatManager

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

/**
 * The room's user lookups for the seat views: the local user and role, avatars known before the
 * seat list arrives, and each seated user's party meta (score, gender, decorations).
 */
class UserManager(private val voiceRoomState: VoiceRoomState, private val service: IVoiceRoom) {
    /** Avatars from the room's entry info, by user id; used when a seat carries none. */
    private val avatars = java.util.concurrent.ConcurrentHashMap<String, String>()

    val selfInfo: UserState.UserInfo get() = voiceRoomState.userState.selfInfo

    /** The local user's info as the room service last returned it, or null before the first fetch. */
    @Volatile
    private var selfUserInfo: RoomDefine.UserInfo? = null

    /** Cursor of the room user list sync; 0 starts from the beginning. */
    @Volatile
    private var syncTimestamp = 0L

    fun getSelfInfo(): RoomDefine.UserInfo? = selfUserInfo

    /** Fetches the local user's room info (role included), keeps it in the user state and answers. */
    fun fetchSelfInfo(callback: RoomDefine.GetUserInfoCallback?) {
        val selfId = AppStore.getSessionId()
        service.getUserInfo(selfId, object : RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                selfUserInfo = userInfo
                voiceRoomState.userState.selfInfo.userId = selfId
                voiceRoomState.userState.addUser(userInfo)
                callback?.onSuccess(userInfo)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                callback?.onError(error, message)
            }
        })
    }

    fun setSyncTimestamp(timestamp: Long) {
        syncTimestamp = timestamp
    }

    /** Loads the room's users page by page from the sync cursor into the user state. */
    fun startSync() {
        service.getUserList(syncTimestamp, object : RoomDefine.GetUserListCallback {
            override fun onSuccess(userListResult: RoomDefine.UserListResult) {
                userListResult.userInfoList?.forEach { voiceRoomState.userState.addUser(it) }
                val next = userListResult.nextSequence
                if (next != 0L && next != syncTimestamp) {
                    syncTimestamp = next
                    startSync()
                }
            }
        })
    }

    /** The local user's role (MANAGER for an admin, ROOM_OWNER for the owner). */
    fun isAdmin(): RoomDefine.Role = voiceRoomState.userState.role

    fun putAvatar(userId: String, url: String?) {
        if (userId.isNotBlank() && !url.isNullOrBlank()) avatars[userId] = url
    }

    fun clearAvatars() = avatars.clear()

    /** The seat's own avatar when it has one, else the one stored for the user, else "". */
    fun resolveAvatarUrl(userId: String?, seatAvatarUrl: String?): String =
        seatAvatarUrl?.takeIf { it.isNotBlank() } ?: userId?.let { avatars[it] }.orEmpty()

    /** Party metas handed in by the seat panel, by user id; used when the score list lacks the user. */
    private val partyMetas = java.util.concurrent.ConcurrentHashMap<String, PartyMeta>()

    fun putPartyMeta(userId: String?, meta: PartyMeta) {
        if (!userId.isNullOrBlank()) partyMetas[userId] = meta
    }

    /** The user's entry in the room's on-mic score list, else the one handed in, or null. */
    fun getPartyMeta(userId: String?): PartyMeta? {
        if (userId.isNullOrBlank()) return null
        return voiceRoomState.roomState.partyValueMeta.value?.onMicScoreMap?.firstOrNull { it.userId == userId }
            ?: partyMetas[userId]
    }
}
