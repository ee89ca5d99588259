/*
 * Handles a page of family members for the multi-select screen, bound to the view lifecycle. On
 * success it drops the current user, plus banned and non-zero-status members when scene is 133,
 * hands the page to the data loader presenter and restores earlier selections. Errors reach the
 * state layout only for the first page.
 */
package com.zy.pelsatec.redpackage

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.network.model.GamResponse

class MemberListCallback(
    private val fragment: MultipleSelectMemberFragment,
    viewLifecycleOwner: LifecycleOwner,
): LifecycleResponseObserver<FamilyMembers>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<FamilyMembers>) {
        if (response.resultCode == 0) {
            // updateAtAllInfo runs only for the first page and only with non-null data.
            if (fragment.currentPage == 1 && response.data!= null) {
                fragment.updateAtAllInfo(response.data!!)
            }
            // 过滤当前用户
            val cancelUser = if(response.data != null){
                if(fragment.scene == 133){ //同时过滤被封禁和状态异常的成员
                    (response.data!!.members ?: listOf<FamilyMemberListItem>())
                        .filter { it.userId != UserInfo.getInstance().userId }
                        .filter { !it.userBase.banned }
                        .filter { it.userBase.accountStatus == 0 }
                }else{
                    (response.data!!.members ?: listOf<FamilyMemberListItem>())
                        .filter { it.userId != UserInfo.getInstance().userId }
                }
            }else{
                // Null data yields an empty page, so loadDataSuccess still runs and the presenter
                // sees the page.
                listOf<FamilyMemberListItem>()
            }
            fragment.dataLoaderPresenter.loadDataSuccess(
                fragment.currentPage,
                ArrayList(cancelUser)
            )
            // Called after loadDataSuccess on every successful page, not only the first.
            fragment.restoreSelectedMembers()
            // A first page that is empty after filtering hides the right toolbar title; a first
            // page holding only the current user counts as empty.
            if (fragment.currentPage == 1 && cancelUser.isEmpty()) {
                fragment.binding.toolBarRightMultipleTitle.visibility = View.GONE
            }
        } else {
            if (fragment.currentPage == 1) {
                fragment.binding.stateLayout.showError(response.resultInfo)
            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        if (fragment.currentPage == 1) {
            fragment.binding.stateLayout.showError(msg)
        }
    }

}
