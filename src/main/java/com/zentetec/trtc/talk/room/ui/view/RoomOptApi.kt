/*
 * Lets SeatActionDispatcher ask its host fragment to put the user on a seat index.
 */
package com.zentetec.trtc.talk.room.ui.view

interface RoomOptApi {
    fun takeSeat(seatIndex: Int)
}
