/*
 * Handles the create-family reply for UniversalPlazaFragment, hiding its loading indicator first
 * on both success and failure. Code 0 opens the owner protocol, 2001 shows the result info in a
 * confirm popup with an empty action, 2018 and 2008 go to FamilyHelper, and other codes show
 * nonblank result info as a toast.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import helper.FamilyHelper

class CreateFamilyCallback(val fragment: UniversalPlazaFragment, owner: LifecycleOwner) : GamResponseCallback<Empty> (owner){
    override fun onSuccessful(response: GamResponse<Empty>) {
        fragment.hideLoading()
        when (response.resultCode) {
            0 -> {
                fragment.showFamilyOwnerProtocol()
            }

            2001 -> {
                fragment.showConfirmPopup(response.resultInfo ?: "", {})
            }

            2018 -> {
                FamilyHelper.handleCode2018(fragment.requireActivity())
            }

            2008 -> {
                FamilyHelper.handleCode2008(fragment.requireActivity())
            }

            else -> {
                val info = response.resultInfo ?: ""
                if (info.isNotBlank()) {
                    ToastUtils.showShort(info)
                }
            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        fragment.hideLoading()
        // The base failure handling runs before the toast, and a blank message shows no toast.
        super.onFailure(code, msg)
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }
}
