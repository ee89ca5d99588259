/*
 * View setup action whose invoke leaves the given view unchanged.
 */
package com.zy.pelsatec.ui.emoticon

import android.view.View

internal object EmoticonInitViewAction : (View) -> Unit {

    override fun invoke(view: View) {
    }
}
