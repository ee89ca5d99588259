/*
 * Click handler that acts on whether the user has a seat. With none, it requests a join and passes
 * the seat state built from the game sync. Otherwise it requests leaving. Overlay callbacks that
 * are unset are skipped.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.view.View
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSeat
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync

/** 加入还是离座，根据自己是否已落座判断 */
internal class RenderJoinOrLeaveClick(
    private val selfSeat: PartyGameSeat?,
    private val overlay: GameOverlayView,
    private val gameSync: PartyGameSync,
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        when (selfSeat) {
            null -> overlay.onJoinSeatClick?.invoke(overlay.seatStateOf(gameSync))
            else -> overlay.onLeaveClick?.invoke()
        }
    }
}
