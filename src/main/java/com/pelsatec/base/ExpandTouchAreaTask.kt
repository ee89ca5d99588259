/*
 * Widens a view's tappable area by a fixed pixel margin on every side and installs that larger
 * rectangle as the parent's touch delegate.
 */
package com.pelsatec.base

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class ExpandTouchAreaTask(private val view: View, private val extraPx: Int) : Runnable {
    override fun run() {
        val rect = Rect()
        view.isEnabled = true
        // The hit rectangle is in the parent's coordinates, so the expanded rect matches what the
        // parent's TouchDelegate expects; a parent holds one delegate, so this replaces any
        // earlier one.
        view.getHitRect(rect)
        rect.top -= extraPx
        rect.bottom += extraPx
        rect.left -= extraPx
        rect.right += extraPx

        val touchDelegate = TouchDelegate(rect, view)
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
