/*
 * Appends each page of the PK select list to its adapter and sets the load-more module from the
 * result. A null list calls v(), an empty or short page calls u(), and a full page calls r().
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

internal class InitPkListCallback(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
    override fun onPkListSuccess(dataList: List<LivePkHistoryBean>?) {
        val adapter = dialog.pkSelectAdapter
        if (dataList == null) {
            // 【英文注释】Null data is treated as load failure
            // 【中文注释】把数据为空按加载失败处理
            adapter?.loadMoreModule?.v()
            return
        }
        if (dataList.isEmpty()) {
            adapter?.loadMoreModule?.u()
            return
        }
        // 【英文注释】Append fetched data to list
        // 【中文注释】把拉取到到的数据添加到列表
        adapter?.addData(dataList)
        // The threshold here is 10, not the 20 used for history: 9 new items call u(), and 10 or
        // more call r().
        if (dataList.size < 10) {
            adapter?.loadMoreModule?.u()
        } else {
            adapter?.loadMoreModule?.r()
        }
    }
}
