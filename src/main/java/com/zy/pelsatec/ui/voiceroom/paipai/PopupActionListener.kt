/*
 * Adapts a plain action to BaseXpopup.ClickListener: confirm runs the action, and cancel is passed
 * to PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.gamlib.base.view.BaseXpopup
import popup.PopupUtils

class PopupActionListener(
    private val action: () -> Unit
) : BaseXpopup.ClickListener {
    override fun onConfirm() = action()
    override fun cancel() = PopupUtils.defaultCancel(this)
}
