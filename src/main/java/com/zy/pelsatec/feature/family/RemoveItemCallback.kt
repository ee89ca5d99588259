/*
 * Removes the member row at a fixed position, and also the header row above it if no other member
 * shares that header.
 */
package com.zy.pelsatec.feature.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.pelsatec.family.FamilyMemberListItem

internal class RemoveItemCallback(
    private val position: Int,
    private val activity: FamilyMemberListActivity,
    private val adapter: BaseQuickAdapter<*, *>
) : (FamilyMemberListItem) -> Unit {
    override fun invoke(it: FamilyMemberListItem) {
        var sHeader: Boolean
        var aHeader: Boolean
        // Both flags are read from activity.list before removeAt shifts the indices. For example,
        // with [header, member] at position 1, both flags are false, so rows 1 and then 0 are
        // removed.
        sHeader = position + 1 < activity.list.size && !activity.list[position + 1].isHeader
        aHeader = position - 1 >=0 && !activity.list[position - 1].isHeader
        adapter.removeAt(position)
        // No members left under the header, so the header goes too
        if (!sHeader && !aHeader) {
            adapter.removeAt(position - 1)
        }
    }
}
