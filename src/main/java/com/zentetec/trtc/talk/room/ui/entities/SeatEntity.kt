/*
 * Pairs a seat's fixed display position with optional live seat and user state, and reads the seat
 * index and occupant id through that state.
 */
package com.zentetec.trtc.talk.room.ui.entities

import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState

class SeatEntity(val indexShow: Int, var seatInfo: SeatState.SeatInfo?) {

    var userInfo: UserState.UserInfo? = null

    // Falls back to the display index while no seat info is attached.
    fun getSeatIndex(): Int = seatInfo?.index ?: indexShow
    fun getUserId(): String? = seatInfo?.userId?.value
    /**
     * Treats a missing seat, a missing user id or a blank id as unoccupied.
     */
    fun hasUserId(): Boolean = !seatInfo?.userId?.value.isNullOrBlank()

    /**
     * Equality and hash use only indexShow and seatInfo, so a change to userInfo never makes two
     * entities unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatEntity) return false

        if (indexShow != other.indexShow) return false
        if (seatInfo != other.seatInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = indexShow
        result = 31 * result + (seatInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SeatEntity(indexShow=$indexShow, seatInfo=$seatInfo)"
    }
}
