/*
 * Wraps a GameRoomDelegate receiver as a one-argument joinSeat reference for seat selection
 * callbacks.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 加入座位
internal class JoinSeatReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GameRoomDelegate::class.java,
    "joinSeat", "joinSeat(I)V", 0
), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Passes the receiver and the Int unchanged to the static dispatchJoinSeat.
        GameRoomDelegate.dispatchJoinSeat(receiver as GameRoomDelegate, p1)
    }
}
