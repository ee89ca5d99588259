/*
 * Turns finishing the gift panel's current combo into a plain callback.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class ComboFinishAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.giftPanelDelegate.finishCombo()
    }
}
