/*
 * A no-argument callback that removes a tab from the activity's tab layout, using the adapter's
 * selected position as the tab index.
 */
package com.zy.pelsatec.ui.daily

internal class DailyTaskActivityTaskItemClickListenerClosure(
    private val adapter: DailyTaskActivity.DailyTaskItemAdapter,
    private val activity: DailyTaskActivity
) : () -> Unit {
    override fun invoke() {
        // 列表只剩最后一项时移除对应的标签页
        if (adapter.data.size == 1) {
            activity.tabLayout.removeTabAt(adapter.selectedPosition)
        }
    }
}
