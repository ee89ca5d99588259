/*
 * Backs a ViewPager2 with a caller-filled list of DrillPrivilegeFragment pages, returning the
 * stored instance for each position instead of creating one.
 */
package com.zy.pelsatec.ui.mine.drill

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DrillBottomVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    
    var fragments: MutableList<DrillPrivilegeFragment> = mutableListOf()
    
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
    
    /**
     * Notifying after clearing makes the pager see a count of zero and drop its pages.
     */
    fun clearFragments() {
        fragments.clear()
        notifyDataSetChanged()
    }
}
