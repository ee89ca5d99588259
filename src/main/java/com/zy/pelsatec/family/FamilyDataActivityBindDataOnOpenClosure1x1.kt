package com.zy.pelsatec.family

internal class FamilyDataActivityBindDataOnOpenClosure1x1(private val businessDialog: BusinessDialog
) :  () -> Unit {
    override fun invoke() {
        // Only closes the dialog; no other action follows.
        businessDialog.dismiss()
    }
}
