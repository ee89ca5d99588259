/*
 * Wraps a GameRoomDelegate receiver as a zero-argument reference named startGame.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 开始游戏
internal class StartGameReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "startGame", "startGame()V", 0
), Function0<Unit> {
    /**
     * Calls requestStartGame on the receiver; the cast throws for any other type.
     */
    override fun invoke() {
        (receiver as GameRoomDelegate).requestStartGame()
    }
}
