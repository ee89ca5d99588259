/*
 * Supplies a two-page ViewPager2 where each page is an AffinityInviteFragment for the same type.
 */
package com.zy.pelsatec.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 邀请好友列表
 */
class AffinityInvitePageAdapter(activity: FragmentActivity, val type: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The flag is true on page 0 when type is 0, and on page 1 for any other type.
        return AffinityInviteFragment.newInstance(type, if (type == 0) position == 0 else position == 1)
    }

}
