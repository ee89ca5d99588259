/*
 * Function object that dismisses the given BusinessDialog each time it's invoked.
 */
package com.zy.pelsatec.feature.family

class BusinessDialogDismisser(private val businessDialog: BusinessDialog) : () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
    }

}
