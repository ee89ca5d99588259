/*
 * A callback that takes no arguments and does nothing.
 */
package com.zy.pelsatec.family

internal object UniversalPlazaFragmentClickCreateFamilyOnSuccessfulClosure1x1 : Function0<Unit> {
    public override fun invoke() {
        return Unit
    }
}
