/*
 * Routes the three ChargeExitDialog buttons to caller lambdas; only the task button dismisses the
 * held dialog itself, and it does so before its lambda runs.
 */
package com.zy.pelsatec.feature.recharge

import com.zy.pelsatec.dialogs.ChargeExitDialog

class ChargeExitListener(
    private val onClose: () -> Unit,
    private val dialog: ChargeExitDialog,

    private val onGoTask: () -> Unit,
    private val onGoCharge: () -> Unit
) : ChargeExitDialog.ChargeExitListener {

    override fun onRechargeClick() {
        onGoCharge()
    }

    override fun onTaskClick() {
        dialog.dismiss()
        onGoTask()
    }

    override fun close() {
        onClose()
    }
}
