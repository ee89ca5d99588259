/*
 * Wraps a GameRoomDelegate receiver as a one-argument reference that takes an Int seat value.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 确认将座位上的用户踢出
internal class ConfirmKickSeatReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GameRoomDelegate::class.java,
    "confirmKickSeat", "confirmKickSeat(I)V", 0
), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Passes the receiver and the Int unchanged to the static dispatchKickConfirm.
        GameRoomDelegate.dispatchKickConfirm(receiver as GameRoomDelegate, p1)
    }
}
