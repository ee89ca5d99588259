/*
 * Handles the reply to a request to join one family from the plaza list. It first clears the
 * loading indicator that applyToJoin showed. It then picks one of three outcomes: mark the row as
 * applied, enter the family group and close the family screens, or show the server's message. The
 * adapter and position let it redraw the exact row it came from.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.JoinWays
import app.family.FamilyState
import helper.FamilyHelper

class JoinApplyCallback(
    private val fragment: PlazaListFragment,
    private val family: Family,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    lifecycleOwner: LifecycleOwner,
) : LifecycleResponseObserver<JoinWays>(lifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        // hideLoading follows the base handling so the spinner never outlives a failed request.
        super.onFailure(code, msg)
        fragment.hideLoading()
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<JoinWays>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            // An isDirectjoin of 0 means the request is pending approval, so the family is marked
            // as applied and only its row is redrawn. The user stays on the list.
            if (response.data?.isDirectjoin == 0) {
                ToastUtils.showShort("已发出申请，请耐心等待")
                family.updateApply()
                adapter.notifyItemChanged(position)
                return
            }
            // The joined family is stored in FamilyState before the group opens, so later screens
            // can read it.
            FamilyState.family = family
            FamilyHelper.openFamilyGroup(fragment.requireActivity(), family.groupId, family.familyName)
            val activityList = ActivityUtils.getActivityList()
            // Close every open screen of the family feature
            for (act in activityList) {
                // The match is by class-name prefix, so every activity under this package is
                // finished, including the one hosting this fragment. The group screen opened above
                // is not finished unless its class name shares that prefix.
                if (act.javaClass.name.startsWith("com.zy.pelsatec.feature.family")) {
                    act.finish()
                }
            }
        } else if (response.resultCode == 2008) {
            FamilyHelper.onJoinResult2008(fragment.requireActivity())
        } else if (response.resultCode == 2018) {
            FamilyHelper.onJoinResult2018(fragment.requireActivity())
        } else {
            // Only 2010 changes the row's state. Every other nonzero code apart from 2008 and 2018
            // just shows resultInfo when it is not blank.
            if (response.resultCode == 2010) {
                family.updateApplyStatus()
                adapter.notifyItemChanged(position)
            }
            val resultInfo = response.resultInfo
            if (!resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(resultInfo)
            }
        }
    }
}
