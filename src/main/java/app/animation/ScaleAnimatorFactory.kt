/*
 * Builds two 300 ms decelerating animators that grow a view's X and Y scale to 1.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimatorFactory(
    private val fromScale: Float = 0.5f
) : AnimatorFactory {

    override fun createAnimators(target: View): Array<Animator> {
        // Both axes share start, duration and interpolator, so the view grows evenly; by default
        // it starts at half size.
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", fromScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", fromScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX, scaleY)
    }
}
