/*
 * Ignores the clicked view and has the activity reload its daily tasks on every call.
 */
package com.zy.pelsatec.ui.daily

import android.view.View

internal class DailyTaskActivityInitViewClosure5x1(
    private val activity: DailyTaskActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.reloadDailyTasks()
    }
}
