/*
 * Supplies a two-page ViewPager2: position 0 creates AffinityFragment, and any other position
 * creates PlaymateFragment.
 */
package com.zy.pelsatec.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AffinityPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) AffinityFragment.newInstance() else PlaymateFragment.newInstance()
    }
}
