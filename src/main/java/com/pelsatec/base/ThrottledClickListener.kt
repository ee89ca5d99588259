/*
 * Forwards clicks to delegate, but drops any click that arrives within DEBOUNCE_INTERVAL_MS of the
 * last forwarded click.
 */
package com.pelsatec.base

import android.view.View

class ThrottledClickListener(val delegate: View.OnClickListener) : View.OnClickListener {
    private var lastClickTime: Long = -1

    companion object {
        const val DEBOUNCE_INTERVAL_MS = 500
    }

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Dropped clicks do not reset the timer: if a click is forwarded at 1000 ms, one at 1400
        // ms is dropped and one at 1501 ms passes. The starting value of -1 lets the first click
        // through.
        if (currentTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            delegate.onClick(view)
            lastClickTime = currentTime
        }
    }
}
