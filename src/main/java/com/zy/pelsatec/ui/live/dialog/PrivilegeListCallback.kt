/*
 * Fills the fans-group dialog's privilege adapter with a fetched list. It shows the privilege
 * panel only when the list is non-empty and tab 1 is current, and hides it otherwise.
 */
package com.zy.pelsatec.ui.live.dialog

import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse

class PrivilegeListCallback(private val dialog: LiveAudienceFansGroupDialog) : (List<FansGroupTaskResponse.FansEquity>) -> Unit {
    override fun invoke(list: List<FansGroupTaskResponse.FansEquity>) {
        dialog.privilegeAdapter?.setList(list)
        if (list.isNotEmpty() && dialog.currentTab == 1) {
            dialog.binding.llFansGroupPrivilege.visibility = android.view.View.VISIBLE
        } else {
            dialog.binding.llFansGroupPrivilege.visibility = android.view.View.GONE
        }
    }
}
