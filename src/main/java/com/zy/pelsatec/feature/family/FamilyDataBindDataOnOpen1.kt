/*
 * Callback that only dismisses the given BusinessDialog when invoked.
 */
package com.zy.pelsatec.feature.family

internal class FamilyDataBindDataOnOpen1(
    private val businessDialog: BusinessDialog,
) : Function0<Unit> {
    override fun invoke() {
        businessDialog.dismiss()
    }
}
