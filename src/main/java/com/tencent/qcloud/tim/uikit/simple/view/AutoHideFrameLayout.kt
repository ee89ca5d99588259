/*
 * Runs an optional callback at the start of every touch gesture inside this layout, without
 * changing how touches are dispatched.
 */
package com.tencent.qcloud.tim.uikit.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class AutoHideFrameLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    var block: (() -> Unit)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN){
            block?.invoke()
        }
        // Always returns the default result, so children still receive the whole gesture.
        return super.onInterceptTouchEvent(ev)
    }
}
