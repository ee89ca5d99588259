/*
 * After the base toast handling, shows a GameSelectDialog when the game-list response has result
 * code zero and a non-empty list. The dialog offers each listed game type once. It starts on the
 * delegate's last type if that type is still offered, and otherwise on the first entry. A
 * confirmed choice goes to SelectGameCallback.
 */
package com.zy.pelsatec.ui.voiceroom.game

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse

/**
 * 游戏选择网络回调监听
 */
class GameSelectDialogResponseObserver(
    val activity: FragmentActivity,
    val delegate: GameRoomDelegate
) : ToastResponseObserver(activity) {
    override fun onSuccessful(response: GamResponse) {
        super.onSuccessful(response)
        // A nonzero code or a null list ends the handling here, and no dialog is shown.
        if (response.resultCode != 0) return
        val list = response.data ?: return
        if (list.isNotEmpty()) {
            val options = response.data ?: emptyList()
            val popup = XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
            val dialog = GameSelectDialog(activity).apply {
                availableGameTypes = options
                    .map { it.gameType }
                    .toSet()
                val last = GameRoomDelegate.getLastGameType(delegate)
                // For example, if the last type is B and the options are A and B, B is
                // preselected; if the last type is C, A is.
                initialGameType = last?.takeIf { it in availableGameTypes }
                    ?: options.first().gameType
                onConfirm = SelectGameCallback(delegate)
            }
            popup.asCustom(dialog).show()
        }
    }
}
