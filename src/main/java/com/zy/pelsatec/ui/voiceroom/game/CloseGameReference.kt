/*
 * Wraps a GameRoomDelegate receiver as a zero-argument callable whose call runs its closeGame.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 关闭游戏
internal class CloseGameReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "closeGame", "closeGame()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        // The receiver must be a GameRoomDelegate, or the cast throws; closeGame's result is
        // returned as is.
        return (receiver as GameRoomDelegate).closeGame()
    }
}
