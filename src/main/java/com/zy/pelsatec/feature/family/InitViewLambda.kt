package com.zy.pelsatec.feature.family

import android.view.View

/**
 * Empty-state hook that deliberately does nothing with the view or message.
 */
object InitViewLambda : (View, Any?) -> Unit {
    // Nothing extra is done when the empty state is shown
    override fun invoke(onEmpty: View, msg: Any?) {
    }
}
