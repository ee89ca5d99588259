/*
 * Contract for building the animators that one View will run.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface AnimatorFactory {

    fun createAnimators(target: View): Array<Animator>
}
