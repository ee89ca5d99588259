package com.zy.pelsatec.family

internal class FamilyDataActivityShowAlertDialogClosure(private val businessDialog: BusinessDialog, private val activity: FamilyDataActivity
)  : () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
        activity.clickApply()
    }
}
