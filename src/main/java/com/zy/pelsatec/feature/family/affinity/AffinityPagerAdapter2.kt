/*
 * Supplies a two-page ViewPager2 with AffinityInviteFragment pages, passing true to position 0
 * when pageType is 0 and to position 1 for any other pageType.
 */
package com.zy.pelsatec.feature.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AffinityPagerAdapter2(fragmentActivity: FragmentActivity, private val pageType:Int):
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return AffinityInviteFragment.newInstance(pageType,if (pageType == 0) position == 0 else position == 1)
    }
}
