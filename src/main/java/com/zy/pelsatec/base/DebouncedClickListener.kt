/*
 * Wraps a click listener so that clicks coming within 500 ms of the last forwarded click are
 * dropped.
 */
package com.zy.pelsatec.base

import android.view.View

class DebouncedClickListener(
    private val listener: View.OnClickListener,
) : View.OnClickListener {
    /**
     * Starting at -1 lets the first click always pass the 500 ms check.
     */
    private var lastClickTime: Long = -1

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        // The window is measured from the last accepted click: after one at 1000 ms, a click at
        // 1400 is dropped and one at 1600 passes, since 600 > 500.
        if (currentTime - lastClickTime > 500) {
            listener.onClick(v)
            lastClickTime = currentTime
        }
    }
}
