/*
 * Shared no-op view handler that ignores the view it receives.
 */
package com.zy.pelsatec.feature.family

import android.view.View

internal object FamilyDataInitView1 : Function1<View, Unit> {
    override fun invoke(it: View) = Unit
}
