/*
 * Dialog action that first dismisses the business dialog and then calls the activity's clickApply,
 * in that order.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.BusinessDialog

internal class FamilyDataActivityShowAlertDialogClosure(private val businessDialog: BusinessDialog, private val activity: FamilyDataActivity
)  : () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
        activity.clickApply()
    }
}
