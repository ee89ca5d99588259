/*
 * Adapts two lambdas to BaseXpopup.ClickListener, running confirmAction on confirm and
 * cancelAction on cancel.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.gamlib.base.view.BaseXpopup

class ConfirmCallback(
    val  confirmAction: () -> Unit,
    val  cancelAction: () -> Unit


) : BaseXpopup.ClickListener {
    override fun onConfirm() {
        confirmAction.invoke()
    }

    override fun cancel() {
        cancelAction.invoke()

    }
}
