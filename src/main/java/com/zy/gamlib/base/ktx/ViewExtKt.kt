/*
 * Small view helpers for freeing an ImageView's picture, filling a ViewPager2 with a fixed
 * fragment list, throttling clicks, and setting visibility from a condition.
 */
package com.zy.gamlib.base.ktx

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dallenix.glide.SVGAAnimationDrawable
import app.view.ClickThrottleListener

fun ImageView?.releaseImage() {
    if (this == null) {
        return
    }
    (drawable as? SVGAAnimationDrawable)?.stop()
    setImageDrawable(null)
}

fun ViewPager2.bindFragments(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>,
): ViewPager2 {
    // Keeps every page alive off screen, so the list must not be empty, since ViewPager2 rejects a
    // limit of 0.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Returns the list's own instance rather than creating a new one.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun View.setClickListener(interval: Int = 500, listener: Function1<View, Unit>) {
    // Clicks go through ClickThrottleListener with the given interval, 500 by default.
    setOnClickListener(ClickThrottleListener(interval, listener))
}

fun View.setVisibleIf(visible: Boolean) {
    if (visible) setVisible() else setGone()
}
/******************************View扩展结束****************************/
