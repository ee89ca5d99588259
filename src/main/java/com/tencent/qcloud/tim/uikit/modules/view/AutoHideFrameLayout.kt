/*
 * Runs the optional block on each ACTION_DOWN that reaches this layout's intercept step. It then
 * leaves interception to FrameLayout, so children still get the touch.
 */
package com.tencent.qcloud.tim.uikit.modules.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

// 自定义FrameLayout
class AutoHideFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    FrameLayout(context, attributeSet) {
    var block: (() -> Unit)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (block != null) block!!()
            }
        }
        // The callback only observes the press and never makes this layout intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
