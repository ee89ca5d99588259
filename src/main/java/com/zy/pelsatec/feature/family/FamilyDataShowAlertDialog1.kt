/*
 * Confirm action: dismisses the dialog first, then starts the apply request through the activity.
 */
package com.zy.pelsatec.feature.family

internal class FamilyDataShowAlertDialog1(
    private val businessDialog: BusinessDialog,
    private val activity: FamilyDataActivity,
) : Function0<Unit> {
    override fun invoke() {
        businessDialog.dismiss()
        FamilyDataActivity.clickApplyFor(activity)
    }
}
