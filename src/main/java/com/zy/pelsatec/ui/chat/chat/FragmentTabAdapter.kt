/*
 * Serves a fixed list of fragments to a ViewPager2, where each page position returns the fragment
 * at that index and the page count is the list size.
 */
package com.zy.pelsatec.ui.chat.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(activity: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
