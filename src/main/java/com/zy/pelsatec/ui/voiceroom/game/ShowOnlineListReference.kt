/*
 * Wraps a GameRoomDelegate receiver as a zero-argument reference named showOnlineList.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 显示在线用户列表
internal class ShowOnlineListReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "showOnlineList", "showOnlineList()V", 0
), Function0<Unit> {
    override fun invoke() {
        // Routes through the static dispatchShowOnlineList rather than calling an instance method;
        // any other receiver type makes the cast throw.
        GameRoomDelegate.dispatchShowOnlineList(receiver as GameRoomDelegate)
    }
}
