/*
 * Runs when a countdown ends. It clears that entry's state from PkSelectDialog's shared maps and
 * redraws only the affected row.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

/**
 * 完成一条倒计时：重置条目状态、从 selectPkUserIdMap 移除选中用户、
 * 清除倒计时缓存，并刷新对应列表项。
 */
internal fun finishCountdown(
    dialog: PkSelectDialog,
    targetItem: LivePkHistoryBean,
    selectedUserId: String,
    countdownKey: String,
    isPkList: Boolean
) {
    targetItem.setTime(0)
    targetItem.setEnableFlag(true)
    dialog.selectPkUserIdMap.remove(selectedUserId)
    dialog.countdownJobs.remove(countdownKey)
    // countdownJobs and countdownEndTimes share countdownKey, so both entries are dropped to leave
    // no stale end time for that key.
    dialog.countdownEndTimes.remove(countdownKey)
    // PK 列表
    if (isPkList) {
        // With no adapter the function returns here, but the state above has already been cleared.
        val data = dialog.pkSelectAdapter?.data ?: return
        val index = data.indexOfFirst { it.userId == selectedUserId }
        if (index >= 0) {
            // 只刷新该项按钮，不滚动
            dialog.pkSelectAdapter?.notifyItemChanged(index, "payload_countdown")
        }
    } else {
        // PK 历史列表
        val data = dialog.pkHistoryAdapter?.data ?: return
        // History rows are matched by pkId equal to countdownKey, while PK list rows are matched
        // by userId.
        val index = data.indexOfFirst { it.pkId == countdownKey }
        if (index >= 0) {
            dialog.pkHistoryAdapter?.notifyItemChanged(index, "payload_countdown")
        }
    }
}
