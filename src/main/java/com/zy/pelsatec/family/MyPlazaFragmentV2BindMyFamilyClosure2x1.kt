/*
 * Dismisses the held dialog each time it is invoked as a no-argument function.
 */
package com.zy.pelsatec.family

internal class MyPlazaFragmentV2BindMyFamilyClosure2x1 (
    private val businessDialog: BusinessDialog
) :Function0<Unit>{
    override fun invoke() {
        businessDialog.dismiss()
    }
}
