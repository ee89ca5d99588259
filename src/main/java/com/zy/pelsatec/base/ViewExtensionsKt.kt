/*
 * View and Fragment helpers for visibility, margins, click handling and dp conversion. Each
 * visibility setter writes only when the value differs. setOnSingleClickListener goes through
 * setOnClickListenerOrClear, which wraps the listener in DebouncedClickListener.
 * setOnThrottleClickListener tracks its own last accepted click time instead.
 */
package com.zy.pelsatec.base

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs

fun View.setGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    // Without MarginLayoutParams, including when layoutParams is null, nothing changes.
    // Reassigning layoutParams requests a new layout.
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    params?.bottomMargin = bottomMargin
    if (params != null) {
        layoutParams = params
    }
}

fun View.setOnClickListenerOrClear(listener: View.OnClickListener?) {
    if (listener != null) {
        setOnClickListener(DebouncedClickListener(listener))
    } else {
        setOnClickListener(null)
    }
}

fun Fragment.getViewLifecycleOwnerOrNull(): LifecycleOwner? {
    // viewLifecycleOwner throws when there is no view, so null is checked first and any remaining
    // throw also yields null.
    if (this.view == null) return null
    return try {
        viewLifecycleOwner
    } catch (e: Throwable) {
        null
    }
}

fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun dpToPx(dp: Int): Int {
    // This uses the system density, not the app's own resources, and truncates the result: 3dp at
    // density 2.75 gives 8.25, which becomes 8.
    val displayMetrics = Resources.getSystem().displayMetrics
    return (dp * displayMetrics.density).toInt()
}

fun dpToPxFloat(dp: Int): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (dp * displayMetrics.density)
}

// Ignores clicks that follow the previous accepted click within the interval (ms)
fun View.setOnThrottleClickListener(interval: Long = 300, callback: (view: View) -> Unit) {
    val listener = object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // With interval 300, clicks at 1000 and 1200 make the second one ignored. A click at
            // 1400 is accepted, because ignored clicks do not move lastClickTime.
            if ((abs(SystemClock.elapsedRealtime() - lastClickTime) > interval)) {
                lastClickTime = SystemClock.elapsedRealtime()
                callback(v)
            }
        }
    }
    setOnClickListener(listener)
}

// The callback receives this view, not the view passed to onClick
fun View.setOnSingleClickListener(l: (view: View) -> Unit) {
    val listener = View.OnClickListener { l(this) }
    // The wrapper is never null, so the click always goes through the debounced branch.
    setOnClickListenerOrClear(listener)
}
