/*
 * A shared click listener that ignores its view and does nothing.
 */
package com.zy.pelsatec.family

import android.view.View

internal object FamilyDataActivityInitViewClosure : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
