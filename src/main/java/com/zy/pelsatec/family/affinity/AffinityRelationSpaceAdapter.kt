/*
 * Supplies a ViewPager2 with exactly two pages. Position 0 builds an AffinityTaskFragment from the
 * relation id and both users' ids and avatar URLs, then hands it the click callback. Every other
 * position builds an AffinityMemoryRecordFragment for the same relation.
 */
package com.zy.pelsatec.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Two pages: the affinity tasks and the memory records.
 */
class AffinityRelationSpaceAdapter(
    activity: FragmentActivity,
    val relationId: Long,
    val headLeftUrl: String,
    val headRightUrl: String,
    val fromUserId: Long,
    val toUserId: Long,
    val click: () -> Unit
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AffinityTaskFragment.newInstance(
                relationId,
                headLeftUrl,
                headRightUrl,
                fromUserId,
                toUserId
            ).apply { setClick(click) }
        } else AffinityMemoryRecordFragment.newInstance(relationId)
    }
}
