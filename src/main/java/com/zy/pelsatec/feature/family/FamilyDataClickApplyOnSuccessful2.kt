/*
 * Shared no-op callback; invoking it does nothing and returns Unit.
 */
package com.zy.pelsatec.feature.family

internal object FamilyDataClickApplyOnSuccessful2 : Function0<Unit> {
    override fun invoke() = Unit
}
