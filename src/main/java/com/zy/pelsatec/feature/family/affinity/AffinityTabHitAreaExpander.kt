/*
 * Widens a view's touch target by a fixed pixel padding on every side, by installing a
 * TouchDelegate on its parent. It runs as a posted task, so the hit rect is read after layout.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class AffinityTabHitAreaExpander(private val view: View, private val padding: Int) : Runnable {

        override fun run() {
            val rect = Rect()
            view.isEnabled = true
            view.getHitRect(rect)
            rect.top -= padding
            rect.bottom += padding
            rect.left -= padding
            rect.right += padding

            val touchDelegate = TouchDelegate(rect, view)
            // Only a View parent can hold a delegate, and setting one replaces any delegate that
            // parent already had.
            if (View::class.java.isInstance(view.parent)) {
                (view.parent as View).touchDelegate = touchDelegate
            }
        }


}
