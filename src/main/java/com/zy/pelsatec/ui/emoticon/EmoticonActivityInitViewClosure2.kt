/*
 * Accepts a View and does nothing with it, returning Unit.
 */
package com.zy.pelsatec.ui.emoticon

import android.view.View

internal object EmoticonActivityInitViewClosure2 : Function1<View, Unit> {
    override fun invoke(it: View) = Unit
}
