/*
 * Forwards a selected game type string, together with the delegate it holds, to
 * dispatchSelectGame.
 */
package com.zy.pelsatec.ui.voiceroom.game

internal class SelectGameCallback(val delegate: GameRoomDelegate) : (String) -> Unit {
    override fun invoke(gameType: String) {
        GameRoomDelegate.dispatchSelectGame(delegate, gameType)
    }
}
