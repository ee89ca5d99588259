package com.zy.pelsatec.ui.mine.drill

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

// Enlarges the view's touch area by delta on every side through its parent's TouchDelegate
class TouchAreaExpander(private val view: View, private val delta: Int) : Runnable {

    /**
     * Must run after layout, because getHitRect gives an empty rect before the view is measured.
     */
    override fun run() {
        val r = Rect()
        view.isEnabled = true
        view.getHitRect(r)
        r.top -= delta
        r.bottom += delta
        r.left -= delta
        r.right += delta
        val touchDelegate = TouchDelegate(r, view)
        // Only a View parent can hold a delegate; any other parent leaves the touch area
        // unchanged.
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
