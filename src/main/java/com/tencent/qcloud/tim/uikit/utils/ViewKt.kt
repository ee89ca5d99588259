/*
 * Finds the fragment a ViewPager2 adapter added for a page by looking up its "f"-plus-position
 * tag.
 */
package com.tencent.qcloud.tim.uikit.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/**
 * viewpager2 findFragment
 */
fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    // Returns null when no fragment with that tag has been added.
    return fragmentManager.findFragmentByTag("f$position")
}
