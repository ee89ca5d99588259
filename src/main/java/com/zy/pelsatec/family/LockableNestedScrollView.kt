/*
 * Ignores touch scrolling until it is enabled: while locked, both touch handlers return false
 * without calling NestedScrollView, so gestures go elsewhere.
 */
package com.zy.pelsatec.family

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView(context: Context, attributeSet: AttributeSet) :
    NestedScrollView(context, attributeSet) {

    /**
     * Starts false, so the view stays locked until setScrollingEnabled(true) is called.
     */
    private var scrollable = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    fun setScrollingEnabled(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
