/*
 * Wraps a GameRoomDelegate receiver as a one-argument reference named setReady that takes a
 * Boolean.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 设置准备/取消准备
internal class SetReadyReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GameRoomDelegate::class.java,
    "setReady", "setReady(Z)V", 0
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean is passed unchanged to dispatchSetEnabled along with the receiver.
        GameRoomDelegate.dispatchSetEnabled(receiver as GameRoomDelegate, p1)
    }
}
