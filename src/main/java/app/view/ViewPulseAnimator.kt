/*
 * Starts and stops an endless scale pulse on a View. The running AnimatorSet is kept in the view's
 * tag under key -10001, so stopPulse can find it and startPulse can skip a view that is already
 * pulsing.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ViewPulseAnimator {
    fun startPulse(view: View, scale: Float = 1.1f, duration: Long = 800L) {
        // 避免重复动画
        val existed = view.getTag(-10001) as? Animator
        // A stored animator that has ended or been cancelled does not block a new pulse.
        if (existed != null && existed.isRunning) {
            return
        }

        // Each axis repeats forever in REVERSE mode, so with the defaults the scale goes from 1 to
        // 1.1 and back, 800 ms each way.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }.also {
            view.setTag(-10001, it)
        }
    }

    fun stopPulse(view: View) {
        // Returns without changes when no animator is stored.
        val animator = view.getTag(-10001) as? Animator ?: return

        animator.cancel()
        view.setTag(-10001, null)

        // 还原缩放
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
