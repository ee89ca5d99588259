/*
 * Callback that tells the seat request delegate its apply dialog has opened.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class OnApplyDialogOpenedAction(
    private val delegate: SeatRequestDelegate,
) : () -> Unit {
    override fun invoke() {
        delegate.onApplyDialogOpened()
    }
}
