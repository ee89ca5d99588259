/*
 * Wraps one row's adapter, view holder and task item as a view-click function, so that each click
 * is passed to the activity's task-item handler.
 */
package com.zy.pelsatec.ui.daily

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.business.TaskItem

internal class DailyTaskActivityDailyTaskItemAdapterConvertClosure(
    private val activity: DailyTaskActivity,
    private val adapter: DailyTaskActivity.DailyTaskItemAdapter,
    private val holder: BaseViewHolder,
    private val item: TaskItem
) : (View) -> Unit {
    /**
     * The clicked view itself is ignored.
     */
    override fun invoke(view: View) {
        activity.handleTaskItemClick(adapter, holder, item)
    }
}
