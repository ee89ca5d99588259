/*
 * Builds one 400 ms decelerating slide that lifts a view into its resting position.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimatorFactory : AnimatorFactory {

    override fun createAnimators(target: View): Array<Animator> {
        // Starts one measured height below; an unmeasured view has measuredHeight 0, so it does
        // not move.
        val translationY = ObjectAnimator.ofFloat(target, "translationY", target.measuredHeight.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(translationY)
    }
}
