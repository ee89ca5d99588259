/*
 * Replaces the dialog's history list with a fresh response and sets the load-more module from how
 * many items arrived. A null list changes nothing.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

internal class InitActionViewsCallback(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
    override fun onPkHistoryList(dataList: List<LivePkHistoryBean>?) {
        dataList ?: return
        dialog.showNewHistoryData(dataList)
        // 【英文注释】History list resets offset, re-enable load-more
        // 【中文注释】历史列表重置偏移量，重新允许加载更多
        val adapter = dialog.pkHistoryAdapter
        // 19 items take the u() branch, and 20 or more take r().
        if (dataList.size < 20) {
            adapter?.loadMoreModule?.u()
        } else {
            adapter?.loadMoreModule?.r()
        }
    }
}
