/*
 * Supplies an animation listener that ignores start, end and repeat events, for places where a
 * listener is required but no reaction is wanted.
 */
package com.zy.pelsatec.redpackage

import android.view.animation.Animation

class NoOpAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // no-op
        }

        override fun onAnimationEnd(animation: Animation) {
            // no-op
        }

        override fun onAnimationRepeat(animation: Animation) {
            // no-op
        }
    }
