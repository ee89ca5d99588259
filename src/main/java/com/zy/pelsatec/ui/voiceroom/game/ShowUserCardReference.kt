/*
 * Wraps a GameRoomDelegate receiver as a two-argument reference named onShowUserCard that takes
 * two strings.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 显示用户名片
internal class ShowUserCardReference(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, GameRoomDelegate::class.java,
    "onShowUserCard", "onShowUserCard(Ljava/lang/String;Ljava/lang/String;)V", 0
), Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        // Both strings go to dispatchUserCard in the order they are received.
        GameRoomDelegate.dispatchUserCard(receiver as GameRoomDelegate, p1, p2)
    }
}
