/*
 * Wraps one list of Seat values in a single immutable data object.
 */
package com.zentetec.trtc.talk.room.bean

data class SeatDatas(val seatList: List<Seat>)
