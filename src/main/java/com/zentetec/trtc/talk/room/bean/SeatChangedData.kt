/*
 * Carries three separate Seat lists in one immutable value, compared field by field.
 */
package com.zentetec.trtc.talk.room.bean

data class SeatChangedData(
    val leftList: List<Seat>,
    val seatList: List<Seat>,
    val seatedList: List<Seat>
)
