/*
 * Shakes a view sideways by animating translationX between -10 and 10 px, taking 400 ms per cycle.
 */
package com.zy.pelsatec.dialogs

import android.animation.ObjectAnimator
import android.view.View

object ShakeAnimator {
    @JvmStatic
    fun shake(view: View, repeatCount: Int) {
        val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, -10f, 10f, -10f, 10f, 0f)
        animator.duration = 400
        // repeatCount is the total number of plays, so 3 gives 2 repeats, and 0 or less plays
        // once.
        animator.repeatCount = (repeatCount - 1).coerceAtLeast(0) // 0 表示只播放一次
        animator.start()
    }
}
