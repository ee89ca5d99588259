package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 好友选择页面适配器
 */
class TvWallPagerAdapter(
    activity: FragmentActivity,
    private val clickCallback: () -> Unit
) : FragmentStateAdapter(activity) {

    /**
     * Position 0 is close friends and 1 is followed friends. Both share the click callback.
     */
    override fun getItemCount(): Int = 2
    /**
     * Returns a new instance each time, as the adapter may ask again for a page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ChoiceCloseFriendFragment.newInstance(clickCallback)
        else -> ChoiceFollowFriendFragment.create(clickCallback)
    }

}
