/*
 * Collects countdown values from a flow: each value is stored into the bean's time, then the
 * matching row in whichever dialog list is shown gets a "payload_countdown" partial refresh, found
 * by userId in the PK list or by pkId in history.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownEmitter(
    private val targetItem: LivePkHistoryBean,
    private val isPkList: Boolean,
    private val dialog: PkSelectDialog,
    private val selectedUserId: String,
    private val countdownKey: String
)  : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        targetItem.time = value
        // 根据当前显示的是哪个列表，计算正确的索引并通知 UI 更新
        if (isPkList) {
            // A null adapter or data list falls through the elvis to -1, so no refresh is
            // attempted.
            val index = dialog.pkSelectAdapter?.data?.indexOfFirst { it.userId == selectedUserId } ?: -1
            if (index >= 0) {
                dialog.pkSelectAdapter?.notifyItemChanged(index, "payload_countdown")
            }
        } else {
            val index = dialog.pkHistoryAdapter?.data?.indexOfFirst { it.pkId == countdownKey } ?: -1
            if (index >= 0) {
                dialog.pkHistoryAdapter?.notifyItemChanged(index, "payload_countdown")
            }
        }
    }
}
