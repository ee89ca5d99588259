/*
 * Feeds a two-page ViewPager2 for one relation. Page 0 is an AffinityTaskFragment built from the
 * relation id, both avatar URLs and both user ids. Page 1 is an AffinityMemoryRecordFragment that
 * needs only the relation id. Every value comes from the constructor and is reused whenever a page
 * is created.
 */
package com.zy.pelsatec.feature.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AffinityTaskPagerAdapter(
    activity: FragmentActivity,
    private val relationId: Long,
    private val headLeftUrl: String,
    private val headRightUrl: String,
    private val fromUserId: Long,
    private val toUserId: Long,
    private val click: () -> Unit
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            val fragment = AffinityTaskFragment.newInstance(
                relationId,
                headLeftUrl,
                headRightUrl,
                fromUserId,
                toUserId
            )
            // The click lambda is attached to each new task fragment through setClickAction, not
            // through the newInstance arguments.
            fragment.setClickAction(click)
            fragment
        } else {
            // Any position other than 0 yields the memory record page.
            AffinityMemoryRecordFragment.newInstance(relationId)
        }
    }
}
