/*
 * Builds one 400 ms decelerating slide that moves a view in from the right.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRightAnimatorFactory : AnimatorFactory {
    override fun createAnimators(target: View): Array<Animator> {
        // Starts one root-view width to the right; a root width of 0 means no visible movement.
        val translationX = ObjectAnimator.ofFloat(target, "translationX", target.rootView.width.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(translationX)
    }
}
