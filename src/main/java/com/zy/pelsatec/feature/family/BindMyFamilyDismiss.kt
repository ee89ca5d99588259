/*
 * Wraps dismissing the given BusinessDialog as a no-argument callback.
 */
package com.zy.pelsatec.feature.family

import kotlin.jvm.functions.Function0

class BindMyFamilyDismiss(private val businessDialog: BusinessDialog) :Function0<Unit> {

    override fun invoke() {
        businessDialog.dismiss()
    }
}
