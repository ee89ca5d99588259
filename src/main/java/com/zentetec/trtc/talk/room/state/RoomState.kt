package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.bean.KtvSongQueue
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.bean.OnlineUsersMeta
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.bean.Relation
import com.zentetec.trtc.talk.room.bean.RoomManagerMeta
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.utils.SingleLiveEvent

/**
 * Observable room state: ids, owner, name and images, audience count, the live status and the
 * room metadata published by the server (party values, online users, relations, managers, KTV).
 */
class RoomState {
    /** Media room id (the engine's room). */
    var roomId: String = ""

    /** The app server's party id for this room; 0 until known. */
    var partyId: Long = 0L

    val ownerInfo = UserState.UserInfo()

    /** The owner's user id ("" when unknown). */
    val ownerId: String
        get() = ownerInfo.userId

    val roomName = MutableLiveData("")
    val coverURL = MutableLiveData("")
    val backgroundURL = MutableLiveData("")
    val userCount = MutableLiveData(0)
    val liveStatus = MutableLiveData(LiveStatus.NONE)
    val liveExtraInfo = LiveExtraInfo()

    val partyValueMeta = MutableLiveData<PartyValueMeta>()
    val onLineUsersMeta = MutableLiveData<OnlineUsersMeta>()
    val userRelationMap = MutableLiveData<HashMap<String, Relation>>()
    val roomManagerMeta = MutableLiveData<RoomManagerMeta>()
    val ktvSyncMeta = MutableLiveData<KtvSyncMeta.CurrentState>()

    /** A one-shot invitation to sing a queued song. */
    val ktvInviteEvent = SingleLiveEvent<KtvSongQueue>()

    /** Takes over what a room info carries; a null info changes nothing. */
    fun updateState(info: RoomDefine.RoomInfo?) {
        if (info == null) return
        if (!info.roomId.isNullOrEmpty()) {
            roomId = info.roomId
        }
        if (!info.ownerId.isNullOrEmpty()) {
            ownerInfo.userId = info.ownerId
        }
        info.ownerName?.let { ownerInfo.name.postValue(it) }
        info.ownerAvatarUrl?.let { ownerInfo.avatarUrl.postValue(it) }
        info.name?.let { roomName.postValue(it) }
        info.coverUrl?.let { coverURL.postValue(it) }
        if (info.memberCount > 0) {
            userCount.postValue(info.memberCount)
        }
    }

    fun reset() {
        roomId = ""
        partyId = 0L
        ownerInfo.userId = ""
        userCount.postValue(0)
        liveStatus.postValue(LiveStatus.NONE)
        liveExtraInfo.maxAudienceCount = 0
    }

    enum class LiveStatus {
        NONE,
        PREVIEWING,
        PUSHING,
        PLAYING,
        DASHBOARD
    }

    /** Figures kept for the end-of-live dashboard. */
    class LiveExtraInfo {
        var maxAudienceCount = 0
    }
}
