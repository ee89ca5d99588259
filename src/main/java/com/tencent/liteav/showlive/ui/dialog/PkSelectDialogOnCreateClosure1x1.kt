/*
 * Shows a non-empty history response, then sets the history adapter's load-more state by page
 * size; null or empty input changes nothing.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogOnCreateClosure1x1(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
        override fun onPkHistoryList(pkUserList: MutableList<LivePkHistoryBean>?) {
            if (pkUserList.isNullOrEmpty()) {
                return
            }
            dialog.showNewHistoryData(pkUserList)
            // A page under 20 entries, such as 12, ends loading.
            if (pkUserList.size < 20) {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }
