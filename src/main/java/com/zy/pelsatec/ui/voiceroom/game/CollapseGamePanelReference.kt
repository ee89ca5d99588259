/*
 * Wraps a GameRoomDelegate receiver as a zero-argument reference named collapseGamePanel, though
 * calling it hides the overlay.
 */
package com.zy.pelsatec.ui.voiceroom.game

import kotlin.jvm.internal.FunctionReferenceImpl

// 收起游戏面板
internal class CollapseGamePanelReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GameRoomDelegate::class.java,
    "collapseGamePanel", "collapseGamePanel()V", 0
), Function0<Unit> {
    override fun invoke() {
        // Hands the receiver to the static dispatchHideOverlay; any other receiver type makes the
        // cast throw.
        GameRoomDelegate.dispatchHideOverlay(receiver as GameRoomDelegate)
    }
}
