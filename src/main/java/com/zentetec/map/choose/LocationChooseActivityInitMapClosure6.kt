/*
 * A singleton View callback whose body does nothing with the view.
 */
package com.zentetec.map.choose

import android.view.View

internal object LocationChooseActivityInitMapClosure6 : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
