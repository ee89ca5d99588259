/*
 * Builds a single linear 300 ms fade that brings a view's alpha up to full opacity.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimatorFactory(private val fromAlpha: Float = 0f) : AnimatorFactory {

    override fun createAnimators(target: View): Array<Animator> {
        // With the default fromAlpha of 0 the view starts fully transparent.
        val alpha = ObjectAnimator.ofFloat(target, "alpha", fromAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(alpha)
    }
}
