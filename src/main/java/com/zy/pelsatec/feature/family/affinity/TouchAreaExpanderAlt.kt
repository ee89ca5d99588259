/*
 * Runs the same steps as TouchAreaExpander: enables the view, grows its hit rect and hands it to
 * the parent's touch delegate.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * 将View的触摸区域扩大的工具类
 */
class TouchAreaExpanderAlt(private val view: View, private val expansion: Int) : Runnable {
    override fun run() {
        val bounds = Rect()
        view.isEnabled = true
        view.getHitRect(bounds)
        // For example, a hit rect of 0,0,40,40 with expansion 10 becomes -10,-10,50,50.
        bounds.top -= expansion
        bounds.bottom += expansion
        bounds.left -= expansion
        bounds.right += expansion
        val parentDelegate = TouchDelegate(bounds, view)
        // Assigning the delegate replaces whatever delegate the parent already had.
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = parentDelegate
        }
    }
}
