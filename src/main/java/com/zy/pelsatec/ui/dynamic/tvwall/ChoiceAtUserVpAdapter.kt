/*
 * Supplies the dialog's ViewPager2 with exactly two pages, a close-friend page and a follow page,
 * each handed the same pick callback.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are created afresh per position each time the adapter asks for one.
 */
class ChoiceAtUserVpAdapter(
    activity: FragmentActivity,
    private val clickCallback: () -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Fixed at two to match the dialog's two title tabs.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 builds the close-friend page and any other position builds the follow page.
        return if (position == 0) {
            ChoiceCloseFriendFragment.newInstance(clickCallback)
        } else {
            ChoiceFollowFriendFragment.newInstance(clickCallback)
        }
    }
}
