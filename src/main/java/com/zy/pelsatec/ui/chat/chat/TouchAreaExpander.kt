/*
 * Enlarges the view's touch area on every side by installing a TouchDelegate on its parent, and
 * must run after layout because getHitRect reads the view's current bounds.
 */
package com.zy.pelsatec.ui.chat.chat

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
    private val view: View,
    private val expandSize: Int,
) : Runnable {
    override fun run() {
        val bounds = Rect()
        view.isEnabled = true
        view.getHitRect(bounds)
        // With expandSize 10, a 100×40 hit rect becomes 120×60.
        bounds.top -= expandSize
        bounds.bottom += expandSize
        bounds.left -= expandSize
        bounds.right += expandSize
        val touchDelegate = TouchDelegate(bounds, view)
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
