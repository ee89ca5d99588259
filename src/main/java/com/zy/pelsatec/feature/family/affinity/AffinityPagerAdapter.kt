/*
 * Supplies two ViewPager2 pages. Position 0 builds an AffinityFragment and position 1 builds a
 * PlaymateFragment.
 */
package com.zy.pelsatec.feature.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AffinityPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields a PlaymateFragment.
        return if (position == 0) {
            AffinityFragment.newInstance()
        } else {
            PlaymateFragment.newInstance()
        }
    }
}
