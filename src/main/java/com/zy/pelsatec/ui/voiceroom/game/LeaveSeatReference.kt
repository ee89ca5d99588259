/*
 * Wraps a GameRoomDelegate receiver as a zero-argument callable that calls its leaveSeat.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 离开座位
internal class LeaveSeatReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "leaveSeat", "leaveSeat()V", 0
), Function0<Unit> {
    /**
     * The receiver must be a GameRoomDelegate, or the cast throws.
     */
    override fun invoke() {
        (receiver as GameRoomDelegate).leaveSeat()
    }
}
