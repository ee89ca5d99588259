package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelsatec.base.BaseMvvmFragment

/**
 * Pages are built once, when the adapter is created, and handed back as the same instances rather
 * than created afresh per position.
 */
class ChoiceAtUserVpAdapter(
    activity: FragmentActivity,
    clickCallback: () -> Unit
) : FragmentStateAdapter(activity) {
    val fragments = listOf<BaseMvvmFragment<out ViewBinding, TvWallViewModel>>(
        ChoiceCloseFriendFragment.newInstance(clickCallback),
        ChoiceFollowFriendFragment.newInstance(clickCallback)
    )

    /**
     * Always two pages: index 0 is close friends, 1 is follows.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
