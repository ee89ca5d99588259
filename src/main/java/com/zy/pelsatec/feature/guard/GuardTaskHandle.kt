/*
 * Wraps a LoveTaskDialog behind GuardDialog, reporting its isShow flag and forwarding dismiss.
 */
package com.zy.pelsatec.feature.guard

import com.zy.pelsatec.feature.api.GuardDialog
import com.zy.pelsatec.ui.home.guard.LoveTaskDialog

internal class GuardTaskHandle(private val dialog: LoveTaskDialog) : GuardDialog {
    override fun isShowing(): Boolean = dialog.isShow

    override fun dismiss() {
        dialog.dismiss()
    }
}
