/*
 * Appends a selectable-list page to the select adapter and sets its load-more state; a page under
 * 10 entries, or none at all, ends loading.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogOnCreateClosure7x1(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
        override fun onPkListSuccess(pkUserList: MutableList<LivePkHistoryBean>?) {
            if (!pkUserList.isNullOrEmpty()) {
                dialog.pkSelectAdapter?.addData(pkUserList)

                // The page size here is 10, so 9 entries end loading while 10 allow another
                // request.
                if (pkUserList.size < 10) {
                    dialog.pkSelectAdapter?.loadMoreModule?.loadMoreEnd(false)
                } else {
                    dialog.pkSelectAdapter?.loadMoreModule?.loadMoreComplete()
                }
            } else {
                dialog.pkSelectAdapter?.loadMoreModule?.loadMoreEnd(false)
            }
        }
    }
