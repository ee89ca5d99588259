/*
 * An animation listener whose three callbacks all do nothing, for use where a listener is required
 * but nothing should react.
 */
package com.zy.pelsatec.redpackage

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
