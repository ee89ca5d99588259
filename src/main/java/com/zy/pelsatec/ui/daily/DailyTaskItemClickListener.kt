/*
 * Adapts a view click into a call to DailyTaskActivity.handleTaskItemClick with the bound activity
 * and item.
 */
package com.zy.pelsatec.ui.daily

import android.view.View
import com.zy.pelsatec.business.TaskItem

internal class DailyTaskItemClickListener(private val activity: DailyTaskActivity, private val item: TaskItem) : (View) -> Unit {
    override fun invoke(view: View) {
        DailyTaskActivity.handleTaskItemClick(activity, item)
    }
}
