/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments given by the caller.
 */
package com.zy.pelsatec.ui.chat.chat

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器
 */
class ChatSquareAdapter(
    activity: FragmentActivity,
    val fragments: List<androidx.fragment.app.Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the prebuilt instance for the position instead of creating a new fragment.
     */
    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        return fragments[position]
    }
}
