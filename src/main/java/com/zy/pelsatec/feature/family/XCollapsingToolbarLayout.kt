/*
 * Extends CollapsingToolbarLayout to report collapse changes. Each time the base layout sets its
 * scrims, the override compares the new value with the last known state and calls mListener only
 * when the two differ.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class XCollapsingToolbarLayout : CollapsingToolbarLayout {
    interface OnCollapseChangeListener {
        fun onCollapseChanged(collapsed: Boolean)
    }

    var mListener: OnCollapseChangeListener? = null

    /**
     * Starts false, so a first call with shown true reports collapsed, while a first call with
     * false reports nothing.
     */
    private var collapsed = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)

        // Notify the listener only when the scrim visibility actually changes
        if (collapsed != shown) {
            collapsed = shown
            mListener?.onCollapseChanged(collapsed)
        }
    }
}
