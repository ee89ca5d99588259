/*
 * Handles the reply to a request to join a recommended family. On code 0, a non-null reply whose
 * isDirectjoin is 0 means the request awaits approval, and a toast says so. Otherwise the family
 * is stored in FamilyState and opened through FamilyHelper, and open activities whose class name
 * contains the family feature package are finished. The other codes follow the same pattern as the
 * create-family callback.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.network.model.GamResponse
import helper.FamilyHelper
import app.family.FamilyState

class RecommendFamilyCallback(val family: Family, val fragment : UniversalPlazaFragment, owner: LifecycleOwner) :  GamResponseCallback<JoinWays>(owner) {
    override fun onSuccessful(response: GamResponse<JoinWays>) {
        when (response.resultCode) {
            0 -> {
                // A null data body fails this check and falls to the else branch, so it is handled
                // as a direct join.
                if (response.data != null && response.data!!.isDirectjoin == 0) {
                    ToastUtils.showShort("已发出申请，请耐心等待")
                } else {
                    FamilyState.setFamily(family)
                    FamilyHelper.openFamily(
                        fragment.requireActivity(),
                        family.groupId,
                        family.familyName
                    )
                    ActivityUtils.getActivityList().forEach {
                        // This is a substring match on the class name, so activities in this
                        // package and in any subpackage of it are finished.
                        if (it.javaClass.name.contains("com.zy.pelsatec.feature.family")) {
                            it.finish()
                        }
                    }
                }
            }

            2001 -> {
                fragment.showConfirmPopup(response.resultInfo ?: "", {})
            }

            2008 -> {
                FamilyHelper.handleCode2008(fragment.requireActivity())
            }

            2018 -> {
                FamilyHelper.handleCode2018(fragment.requireActivity())
            }

            // Code 2010 does the same as the fallback branch: the result info is shown unless it
            // is blank.
            2010 -> {
                val info = response.resultInfo ?: ""
                if (info.isNotBlank()) {
                    ToastUtils.showShort(info)
                }
            }

            else -> {
                val info = response.resultInfo ?: ""
                if (info.isNotBlank()) {
                    ToastUtils.showShort(info)
                }
            }
        }

    }
}
