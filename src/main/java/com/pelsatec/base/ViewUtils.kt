/*
 * Kotlin extensions for Android views that toggle visibility, adjust margins, convert dp to
 * pixels, play a scale pulse and wrap click listeners to drop rapid repeats. Touch-area expansion
 * posts its work to the parent, and the delegate is built only when that posted task runs.
 */
package com.pelsatec.base

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Posting to the parent defers the work until the parent runs its queued tasks; the task then
 * reads the hit rect.
 */
fun View.expandTouchArea(extraPx: Int = 10.dpToPx()) {
    (parent as View).post(ExpandTouchAreaTask(this, extraPx))
}

fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}


fun View.makeInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 设置View在父容器中的bottomMargin
 * @param bottomMargin 距离底边的距离,单位为px
 */
fun View.setBottomMargin(bottomMargin: Int) {
    // Only margin-capable layout params are changed; with any other type, or none, the call does
    // nothing.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    lp?.bottomMargin = bottomMargin
    if (lp != null) {
        // Reassigning the same params object makes the view request a new layout so the margin
        // takes effect.
        layoutParams = lp
    }
}


/**
 * 设置点击按钮的监听
 * 防抖动
 */
fun View.setSafeClickListener(listener: View.OnClickListener?) {
    if (listener != null) {
        // A null listener clears the click handler rather than being wrapped.
        this.setOnClickListener(ThrottledClickListener(listener))
    } else {
        this.setOnClickListener(null)
    }
}

/**
 * 脉冲动画
 */
fun View.playPulseAnimation(firstScale: Float, secondScale: Float, duration: Long) {
    // Both axes share one keyframe timeline. With duration 400 the scale reaches firstScale at 100
    // ms and secondScale at 200 ms, holds until 300 ms and returns to 1 at 400 ms, always starting
    // from 1.
    val animation = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f), // 起始点
            Keyframe.ofFloat(0.25f, firstScale), // 中间点 放大到 firstScale
            Keyframe.ofFloat(0.5f, secondScale), // 中间点 放大到 secondScale
            Keyframe.ofFloat(0.75f, secondScale), // 中间点 保持 secondScale
            Keyframe.ofFloat(1f, 1f) // 结束点
        ),
        PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f), // 起始点
            Keyframe.ofFloat(0.25f, firstScale), // 中间点 放大到 firstScale
            Keyframe.ofFloat(0.5f, secondScale), // 中间点 放大到 secondScale
            Keyframe.ofFloat(0.75f, secondScale), // 中间点 保持 secondScale
            Keyframe.ofFloat(1f, 1f) // 结束点
        )
    )

    animation.duration = duration
    animation.start()
}

/**
 * 显示View
 */
fun View.show() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}


/**
 * dp to px
 */
fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
    return (this * density).toInt()
}

/**
 * dp to px float
 */
fun Int.dpToPxFloat(): Float {
    val density = Resources.getSystem().displayMetrics.density
    return this * density
}



/**
 *  防抖点击事件
 */
fun View.setDebounceClickListener(interval: Long = 300, callback: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Updated only when a click is accepted and kept per listener instance; starting at 0 lets
        // the first click pass once uptime exceeds the interval.
        var lastClickTime = 0L

        override fun onClick(v: View) {
            // With interval 300, clicks at 1000 and 1200 ms fire once: the gap of 200 is not above
            // 300. A further click at 1400 fires, since its gap from 1000 is 400.
            if (abs(SystemClock.elapsedRealtime() - lastClickTime) > interval) {
                lastClickTime = SystemClock.elapsedRealtime()
                callback(v)
            }
        }
    })
}

/**
 *  防抖点击事件
 */
fun View.setOnSingleClickListener(l: (View) -> Unit) {
    // The callback receives the view the listener was set on, not the view argument passed to
    // onClick.
    setSafeClickListener { l(this) }
}
