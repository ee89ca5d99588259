package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * Observable seat state of the voice room: the seat list, the seat mode, the local user's link
 * (mic) status and the last seat invitation received. Seat objects are kept per index across
 * updates, so observers bound to one seat keep receiving its changes.
 */
class SeatState {
    val seatList = MutableLiveData<List<SeatInfo>>(emptyList())
    val seatMode = MutableLiveData(RoomDefine.SeatMode.APPLY_TO_TAKE)
    val linkStatus = MutableLiveData(LinkStatus.NONE)
    val receivedSeatInvitation = MutableLiveData(SeatInvitation())

    /**
     * Users who have just taken a seat, by user id. The UI reads an entry once (to show that user
     * unmuted right away) and removes it.
     */
    val newOnSeatInfoMap = HashMap<String, SeatInfo>()

    private val seatsByIndex = LinkedHashMap<Int, SeatInfo>()

    /** The latest list, in index order; seatList receives it asynchronously. */
    private var currentSeats: List<SeatInfo> = emptyList()

    /**
     * Applies a full seat list from the room service. Existing SeatInfo objects are updated in
     * place; users that were not seated before are recorded in newOnSeatInfoMap.
     */
    @Synchronized
    fun updateSeatList(list: List<RoomDefine.SeatInfo?>) {
        val previouslySeated = seatsByIndex.values.mapNotNull { it.getUserId() }.toHashSet()
        val result = ArrayList<SeatInfo>(list.size)
        for (source in list) {
            if (source == null) continue
            val seat = seatsByIndex.getOrPut(source.index) { SeatInfo(source.index) }
            seat.updateState(source)
            result.add(seat)
            val userId = seat.getUserId()
            if (!userId.isNullOrEmpty() && userId !in previouslySeated) {
                newOnSeatInfoMap[userId] = seat
            }
        }
        val present = result.map { it.index }.toHashSet()
        seatsByIndex.keys.retainAll(present)
        result.sortBy { it.index }
        currentSeats = result
        seatList.postValue(result)
    }

    /** The seat the user sits on, or null. */
    fun findSeat(userId: String?): SeatInfo? {
        if (userId.isNullOrEmpty()) return null
        return currentSeats.firstOrNull { it.getUserId() == userId }
    }

    fun updateLinkStatus(status: LinkStatus) {
        linkStatus.postValue(status)
    }

    fun updateSeatInvitation(request: RoomDefine.Request?) {
        val invitation = SeatInvitation()
        if (request != null) {
            invitation.updateState(request)
        }
        receivedSeatInvitation.postValue(invitation)
    }

    /** Clears everything when the room is left. */
    @Synchronized
    fun reset() {
        seatsByIndex.clear()
        currentSeats = emptyList()
        newOnSeatInfoMap.clear()
        seatList.postValue(emptyList())
        seatMode.postValue(RoomDefine.SeatMode.APPLY_TO_TAKE)
        linkStatus.postValue(LinkStatus.NONE)
        receivedSeatInvitation.postValue(SeatInvitation())
    }

    /** The local user's mic link: not linked, waiting for approval, or on a seat. */
    enum class LinkStatus {
        NONE,
        APPLYING,
        LINKING
    }

    /** An invitation to take a seat: who sent it and the request to answer. */
    class SeatInvitation {
        var id: String = ""
        var userId: String = ""
        var userName: String = ""
        var avatarUrl: String = ""

        fun updateState(request: RoomDefine.Request) {
            id = request.requestId.orEmpty()
            userId = request.userId.orEmpty()
            userName = request.userName.orEmpty()
            avatarUrl = request.avatarUrl.orEmpty()
        }
    }

    /** One seat; an empty seat has an empty userId. */
    class SeatInfo(var index: Int = 0) {
        val userId = MutableLiveData("")
        val name = MutableLiveData("")
        val avatarUrl = MutableLiveData("")
        val isLocked = MutableLiveData(false)
        val isAudioLocked = MutableLiveData(false)

        /** The last applied source seat; the LiveData fields follow it asynchronously. */
        private var current = RoomDefine.SeatInfo()

        /** The seated user's id as last applied (empty for an empty seat). */
        fun getUserId(): String? = current.userId.orEmpty()

        fun updateState(seat: RoomDefine.SeatInfo) {
            val old = current
            current = seat
            index = seat.index
            postIfChanged(userId, old.userId.orEmpty(), seat.userId.orEmpty())
            postIfChanged(name, old.userName.orEmpty(), seat.userName.orEmpty())
            postIfChanged(avatarUrl, old.avatarUrl.orEmpty(), seat.avatarUrl.orEmpty())
            postIfChanged(isLocked, old.isLocked, seat.isLocked)
            postIfChanged(isAudioLocked, old.isAudioLocked, seat.isAudioLocked)
        }

        private fun <T> postIfChanged(data: MutableLiveData<T>, old: T, new: T) {
            if (old != new) {
                data.postValue(new)
            }
        }

        override fun toString(): String {
            return "SeatInfo(index=$index, userId=${userId.value}, locked=${isLocked.value})"
        }
    }
}
