/*
 * Finds the last visible, added fragment in the top activity's FragmentManager, returning null
 * when there is no top activity or it is not a FragmentActivity.
 */
package com.zy.gamlib.base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

object TopFragmentFinder {
    fun getTopVisibleFragment(): Fragment? {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return null
        val fragments = activity.supportFragmentManager.fragments

        // Scanning from the end checks the last fragment in the list first; child fragments are
        // not searched.
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment.isVisible && fragment.isAdded) {
                return fragment
            }
        }
        return null
    }
}
