/*
 * Closes the given business dialog when invoked, and does nothing else.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.BusinessDialog

internal class FamilyDataActivityBindDataOnOpenClosure1x1(private val businessDialog: BusinessDialog
) :  () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
    }
}
