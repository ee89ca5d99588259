/*
 * When a gift combo ends, resets startCount to 0 and stops the gift play view's combo loop when
 * that view exists.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class BaseRoomLiveFragmentInitBarrageOnComboFinishClosure3x1(
    private val fragment: BaseRoomLiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startCount = 0
        fragment.tuiPartyGiftPlayView?.removeComboLoop()
    }
}
