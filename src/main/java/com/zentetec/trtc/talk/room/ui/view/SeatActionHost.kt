package com.zentetec.trtc.talk.room.ui.view

import androidx.fragment.app.Fragment
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity

/**
 * Supplies SeatActionDispatcher with the room manager, seat list, fragment and profile API it
 * needs, and receives seat-change notifications; a null from any getter makes the dispatcher skip
 * the action.
 */
interface SeatActionHost {
    fun getActionRoomManager(): VoiceRoomManager?
    fun getActionSeats(): List<SeatEntity>
    fun findEmptySeat(): SeatEntity?
    fun getActionFragment(): Fragment?
    fun getSeatOptApi(): TalkChatSeatPanel.OnSeatOptApi?
    fun notifySeatChanged(seatIndex: Int)
}
