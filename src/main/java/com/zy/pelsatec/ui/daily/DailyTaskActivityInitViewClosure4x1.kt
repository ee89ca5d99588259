/*
 * A click function that ignores the clicked view and reloads the activity's daily tasks.
 */
package com.zy.pelsatec.ui.daily

import android.view.View

internal class DailyTaskActivityInitViewClosure4x1(
    private val activity: DailyTaskActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.reloadDailyTasks()
    }
}
