/*
 * Adapts a view click into DailyTaskActivity.handleTaskAction; it triggers the same action as the
 * primary listener.
 */
package com.zy.pelsatec.ui.daily

import android.view.View

internal class DailyTaskSecondaryClickListener(private val activity: DailyTaskActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        DailyTaskActivity.handleTaskAction(activity)
    }
}
