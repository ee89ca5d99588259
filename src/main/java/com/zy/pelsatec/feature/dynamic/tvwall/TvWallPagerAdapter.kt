package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zy.gamlib.base.BaseMvvmFragment

/**
 * 好友选择页面适配器
 */
class TvWallPagerAdapter(
    activity: FragmentActivity,
    clickCallback: () -> Unit
) : FragmentStateAdapter(activity) {

    /**
     * Fragments are created once, with the adapter; position 0 is close friends and 1 is followed
     * friends. Both share the click callback.
     */
    val fragments: List<BaseMvvmFragment<*, TvWallViewModel>> = listOf(
        ChoiceCloseFriendFragment.newInstance(clickCallback),
        ChoiceFollowFriendFragment.create(clickCallback)
    )

    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the prebuilt instance rather than a new one each time.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
