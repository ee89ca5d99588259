/*
 * Refreshes the dialog's privilege adapter with a new equity list, then sets the bottom privilege
 * area's visibility from that list and the dialog's current tab.
 */
package com.zy.pelsatec.ui.live.dialog

import android.view.View
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse

/**
 * 粉丝权益列表数据更新 Lambda 适配器
 * <p>
 * 刷新权益列表，并按数据是否为空及当前页签切换底部权益区域的可见性。
 */
internal class LiveAudienceFansGroupDialogInitFragmentClosure1x2(private val d: LiveAudienceFansGroupDialog) : (List<FansGroupTaskResponse.FansEquity>) -> Unit {
    override fun invoke(data: List<FansGroupTaskResponse.FansEquity>) {
        d.privilegeAdapter?.setList(data)
        val hasData = data.isNotEmpty()
        // Empty data or any tab but 1 hides the area.
        if (hasData && d.currentTab == 1) {
            d.binding.llFansGroupPrivilege.visibility = View.VISIBLE
        } else {
            d.binding.llFansGroupPrivilege.visibility = View.GONE
        }
    }
}
