/*
 * Wraps a GameRoomDelegate receiver as a one-argument joinSeat reference that forwards an Int to
 * dispatchJoinSeat.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Built with the same arity, owner, name and signature as JoinSeatReference, and forwards the same
 * way.
 */
internal class JoinSeatAltReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GameRoomDelegate::class.java,
    "joinSeat", "joinSeat(I)V", 0
), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        GameRoomDelegate.dispatchJoinSeat(receiver as GameRoomDelegate, p1)
    }
}
