/*
 * Wraps a click callback and drops clicks that arrive within delayTime milliseconds of the last
 * accepted click.
 */
package app.view

import android.view.View

open class ClickThrottleListener(
    val delayTime: Int = 500,
    val listener: (view: View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With delayTime 500 and a click accepted at 1000 ms, a click at 1400 is dropped without
        // resetting the timer, and a click at 1500 passes.
        if (currentTime - lastClickTime < delayTime) return
        lastClickTime = currentTime
        listener.invoke(v)
    }

}
