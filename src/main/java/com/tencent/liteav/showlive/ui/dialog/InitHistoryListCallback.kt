package com.tencent.liteav.showlive.ui.dialog

import android.view.LayoutInflater
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

internal class InitHistoryListCallback(private val dialog: PkSelectDialog) : PkSelectDialog.ResponseCallback {
    override fun onPkHistoryList(dataList: List<LivePkHistoryBean>?) {
        val adapter = dialog.pkHistoryAdapter
        // A null list is a failed load and is kept apart from an empty list, which means no more
        // data.
        if (dataList == null) {
            // 【英文注释】Null data is treated as load failure for history list
            // 【中文注释】历史列表数据为空按加载失败处理
            adapter?.loadMoreModule?.v()
            return
        }
        if (dataList.isEmpty()) {
            // 【英文注释】No more history data to load
            // 【中文注释】没有更多历史记录可加载
            adapter?.loadMoreModule?.u()
            return
        }
        // 【英文注释】Append fetched history data to list
        // 【中文注释】将拉取到的历史数据追加到列表
        adapter?.addData(dataList)

        // 【英文注释】Show the end footer once the list holds 100 items
        // 【中文注释】列表达到 100 条时显示到底部的页脚
        if (adapter?.data?.size == 100) {
            val footerView = LayoutInflater.from(dialog.context).inflate(R.layout.view_pk_load_end_footer, null, false)
            dialog.pkHistoryAdapter?.addFooterView(footerView)
            adapter?.loadMoreModule?.t(true)
            return
        }
        // 【英文注释】Fewer than one page indicates no more data
        // 【中文注释】不足一页说明没有更多数据
        if (dataList.size < 20) {
            // Fewer than 20 new items means the last page was reached.
            adapter?.loadMoreModule?.t(true)
        } else {
            adapter?.loadMoreModule?.r()
        }
    }
}
