/*
 * Enlarges the view's touch area by expansion pixels on each side, then installs that area as a
 * TouchDelegate on the parent when the parent is a View.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(private val view: View, private val expansion: Int) : Runnable {
    override fun run() {
        val bounds = Rect()
        view.isEnabled = true
        // The hit rect is in parent coordinates and is empty before layout.
        view.getHitRect(bounds)
        bounds.top -= expansion
        bounds.bottom += expansion
        bounds.left -= expansion
        bounds.right += expansion
        val parentDelegate = TouchDelegate(bounds, view)
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = parentDelegate
        }
    }
}
