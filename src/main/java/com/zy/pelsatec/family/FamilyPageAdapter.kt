/*
 * Supplies ViewPager2 pages for FamilyDataActivity: an optional DataFragment when isShowNotice is
 * true, then a MomentFragment for the activity's familyId.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FamilyPageAdapter(val activity: FamilyDataActivity) : FragmentStateAdapter(activity) {
    val list = ArrayList<Fragment>()

    init {
        if (activity.isShowNotice()) {
            list.add(DataFragment.create())
        }
        list.add(MomentFragment.newInstance0(6, activity.familyId))

        for (fragment in list) {
            if (fragment is DataFragment) {
                fragment.familyDataActivity = this.activity
            }
        }
    }

    /**
     * Only DataFragment pages receive the family.
     */
    fun setup(family: Family) {
        for (fragment in list) {
            if (fragment is DataFragment) {
                fragment.setup(family)
            }
        }
    }

    override fun getItemCount(): Int {
        // isShowNotice is read again here rather than list.size, so it must match its value at
        // construction.
        return if (activity.isShowNotice()) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
