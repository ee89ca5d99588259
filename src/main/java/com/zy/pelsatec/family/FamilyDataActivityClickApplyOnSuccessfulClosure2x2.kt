/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package com.zy.pelsatec.family

internal object FamilyDataActivityClickApplyOnSuccessfulClosure2x2 : () -> Unit {
    override fun invoke() {
    }
}
