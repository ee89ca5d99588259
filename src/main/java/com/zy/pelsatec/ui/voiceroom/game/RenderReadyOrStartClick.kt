/*
 * Click handler for a seated user, which does nothing when selfSeat is null. The captain starts
 * the game once ready, and otherwise becomes ready. Everyone else, and anyone when there is no
 * captain, toggles ready. Example: captainUid 42, selfUserId 42 and ready true calls onStartClick.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.view.View
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSeat
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync

/** 已落座时：自己是房主且已准备则开始，否则切换准备状态 */
internal class RenderReadyOrStartClick(
    private val selfSeat: PartyGameSeat?,
    private val gameSync: PartyGameSync,
    private val selfUserId: Long,
    private val overlay: GameOverlayView,
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val seat = selfSeat ?: return

        when (val captainId = gameSync.captainUid) {
            null -> overlay.onReadyClick?.invoke(!seat.ready)
            selfUserId -> if (seat.ready) overlay.onStartClick?.invoke() else overlay.onReadyClick?.invoke(true)
            else -> overlay.onReadyClick?.invoke(!seat.ready)
        }
    }
}
