/*
 * Writes the string form of tag into the view's R.id.msg TextView; a null tag shows as "null".
 */
package com.zy.pelsatec.feature.family

import android.view.View
import android.widget.TextView

internal object ErrorMessageBinder : Function2<View, Any?, Unit> {

    override fun invoke(view: View, tag: Any?) {
        view.findViewById<TextView>(R.id.msg).text = "${tag}"

    }


}
