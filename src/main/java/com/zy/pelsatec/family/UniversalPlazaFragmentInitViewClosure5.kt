/*
 * Sets the msg TextView inside the given view to the string form of the value; a null value shows
 * as "null".
 */
package com.zy.pelsatec.family

import android.view.View
import android.widget.TextView
import com.zy.pelsatec.R

internal object UniversalPlazaFragmentInitViewClosure5 : Function2<View, Any?, Unit> {
    public override fun invoke(
        v: View,
        m: Any?,
    ) {
        v.findViewById<TextView>(R.id.msg).text = m.toString()
    }
}
