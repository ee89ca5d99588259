/*
 * A NestedScrollView that ignores touch scrolling until setScrollingEnabled(true) is called.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView(context: Context, attributeSet: AttributeSet) :
    NestedScrollView(context, attributeSet) {
    // Touch events are only handled while scrolling is enabled.
    private var scrollingEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit skips the parent handler while scrolling is disabled, so the view
        // never intercepts or consumes touches and they stay with its children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

}
