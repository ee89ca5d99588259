/*
 * Adapts a view click into DailyTaskActivity.handleTaskAction; it triggers the same action as the
 * secondary listener.
 */
package com.zy.pelsatec.ui.daily

import android.view.View

internal class DailyTaskPrimaryClickListener(private val activity: DailyTaskActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        DailyTaskActivity.handleTaskAction(activity)
    }
}
