/*
 * Removes one member row from the list adapter, and also drops its group header when no other
 * member sits beside it.
 */
package com.zy.pelsatec.family

import com.chad.library.adapter.base.BaseQuickAdapter

// 移除成员
internal class FamilyMemberListActivityClickMoreClosure1x1(
    private val position: Int,
    private val activity: FamilyMemberListActivity,
    private val adapter: BaseQuickAdapter<*, *>
) : (FamilyMemberListItem) -> Unit {

    override fun invoke(it: FamilyMemberListItem) {
        // 看上下元素是否为成员（非 header）
        val nextIndex = position + 1
        // Both neighbours are checked before removal, because removeAt shifts the later indexes.
        val hasNext =
            if (nextIndex < activity.list.size) activity.list[position + 1].isHeader.not()
            else false

        val previousIndex = position - 1
        val hasPrevious =
            if (previousIndex >= 0) activity.list[position - 1].isHeader.not()
            else false

        adapter.removeAt(position)
        // 若该分组内已无其他成员，则同时移除其 header
        if (hasNext.not() && hasPrevious.not()) {
            // For example, with [header, member] at position 1, both checks are false, so index 0
            // (the header) is removed too.
            adapter.removeAt(position - 1)
        }
    }
}
