/*
 * Zero-argument callback that dismisses the captured business dialog when invoked.
 */
package com.zy.pelsatec.family

import kotlin.jvm.internal.Lambda

internal class MyPlazaFragmentBindMyFamilyClosure2x1(val businessDialog: BusinessDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = businessDialog.dismiss()
}
