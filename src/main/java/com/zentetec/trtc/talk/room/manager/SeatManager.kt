package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.VoiceRoomState
import com.zentetec.trtc.talk.room.system.AppStore

/**
 * Seat lookups and seat loading for the room UI: who sits where, the local user's seat and link
 * status, and the seat list fetched from the room service or preloaded from the app server.
 */
class SeatManager(private val voiceRoomState: VoiceRoomState, private val service: IVoiceRoom) {
    private val seatState: SeatState get() = voiceRoomState.seatState

    /** The local user's seat, or null when not seated. */
    val mySeat: SeatState.SeatInfo?
        get() = seatState.findSeat(AppStore.getSessionId())

    fun isOnSeat(userId: String?): Boolean = seatState.findSeat(userId) != null

    fun isSelfOnSeat(): Boolean = mySeat != null

    /** Whether seats are taken by application (the seat mode is APPLY_TO_TAKE). */
    fun isApplyMode(): Boolean = seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE

    /** Whether a user other than the local one holds a seat. */
    fun hasSeatedUsers(): Boolean {
        val selfId = AppStore.getSessionId()
        return seatState.seatList.value.orEmpty().any {
            val userId = it.getUserId()
            !userId.isNullOrEmpty() && userId != selfId
        }
    }

    /** Whether no seat holds a user. */
    fun isAllSeatsEmpty(): Boolean = seatState.seatList.value.orEmpty().all { it.getUserId().isNullOrEmpty() }

    /** Shows the seats the app server reported, until the room service delivers its list. */
    fun preloadSeats(list: List<RoomDefine.SeatInfo>) {
        if (list.isNotEmpty()) {
            seatState.updateSeatList(list)
        }
    }

    fun updateLinkStatus(status: SeatState.LinkStatus) = seatState.updateLinkStatus(status)

    /** Sets the link status only while the local user holds a seat. */
    fun updateLinkStatusOnSeat(status: SeatState.LinkStatus) {
        if (isSelfOnSeat()) {
            seatState.updateLinkStatus(status)
        }
    }

    /** Clears the previous room's seats and loads this room's list from the service. */
    fun initSeats() {
        seatState.reset()
        loadData()
    }

    /** Fetches the seat list from the room service into the seat state. */
    fun loadData() {
        service.getSeatList(object : RoomDefine.GetSeatListCallback {
            override fun onSuccess(seatList: List<RoomDefine.SeatInfo>) {
                seatState.updateSeatList(seatList)
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.logWarning("SeatManager", "getSeatList failed: $error, $message")
            }
        })
    }
}
