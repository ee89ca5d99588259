/*
 * Passes a non-empty selectable list to showNewSelectData and finishes the refresh layout's
 * refresh in every case, so null or empty results still end it.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogOnCreateClosure8x1(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
        override fun onPkListSuccess(pkUserList: MutableList<LivePkHistoryBean>?) {
            if (!pkUserList.isNullOrEmpty()) {
                dialog.showNewSelectData(pkUserList)
            }
            dialog.binding.refreshLayout.finishRefresh()
        }
    }
