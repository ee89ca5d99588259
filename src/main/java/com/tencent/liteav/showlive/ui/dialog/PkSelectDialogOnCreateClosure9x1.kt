/*
 * Appends a further page of history entries and decides whether history loading goes on: empty
 * input ends it, reaching exactly 100 entries adds an end footer, and a short page ends it too.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.view.LayoutInflater

import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogOnCreateClosure9x1(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {


        override fun onPkHistoryList(pkUserList: MutableList<LivePkHistoryBean>?) {
            if (pkUserList.isNullOrEmpty()) {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(false)
                return
            }

            dialog.pkHistoryAdapter?.addData(pkUserList)

            // The history list stops growing at 100 entries and shows an end footer instead.
            if (dialog.pkHistoryAdapter?.data?.size == 100) {
                // The footer is inflated with a null parent and no attachment, so addFooterView
                // alone places it in the list.
                val view = LayoutInflater.from(dialog.context).inflate(R.layout.view_pk_load_end_footer, null, false)
                dialog.pkHistoryAdapter?.addFooterView(view)
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(true)
                return
            }

            // Unlike the first-page history callback, a short page here passes true to
            // loadMoreEnd.
            if (pkUserList.size < 20) {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }
