/*
 * Wraps a GameRoomDelegate receiver as a zero-argument reference named confirmCloseGame, which
 * routes to a static dispatcher.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 确认关闭游戏
internal class ConfirmCloseGameReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "confirmCloseGame", "confirmCloseGame()V", 0
), Function0<Unit> {
    override fun invoke() {
        // The receiver goes to dispatchCloseGame, not to closeGame directly.
        GameRoomDelegate.dispatchCloseGame(receiver as GameRoomDelegate)
    }
}
