/*
 * Observes the response to a mute or unmute request through ResponseLiveData bound to the
 * activity. Both outcomes hide the fragment's loading indicator. Success updates the captured
 * member's muteStatus and shows a toast. Failures show the server message when one is present.
 */
package com.zy.pelsatec.family

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

class FamilyManageBottomSheetDialogFragmentProhibitionMuteClosure(
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val seconds: Int,
    private val memberListItem: FamilyMemberListItem,
    activity: AppCompatActivity
) : ResponseLiveData<Empty>(
    activity
) {
    /**
     * Base failure handling runs first, then loading is hidden. A blank message shows no toast.
     */
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.hideLoading()
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<Empty>) {
        fragment.hideLoading()
        // A resultCode of 0 counts as success. A seconds value of zero or less means the mute was
        // lifted, so muteStatus becomes false.
        if (response.resultCode == 0) {
            if (seconds <= 0) {
                ToastUtils.showShort("${memberListItem.userBase.nickName}已被解除禁言")
                memberListItem.muteStatus = false
            } else {
                ToastUtils.showShort("${memberListItem.userBase.nickName}已被禁言")
                memberListItem.muteStatus = true
            }
        } else {
            val msg = response.resultInfo
            if (!msg.isNullOrBlank()) {
                ToastUtils.showShort(msg)
            }
        }
    }
}
