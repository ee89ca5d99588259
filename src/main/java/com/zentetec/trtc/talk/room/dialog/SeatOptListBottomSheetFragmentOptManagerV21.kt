/*
 * Handles the server reply to granting or removing the admin role. It picks a toast from type and
 * resultCode, then closes the sheet.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

// Response callback
internal class SeatOptListBottomSheetFragmentOptManagerV21(
    private val type: Int,
    private val fragment: SeatOptListBottomSheetFragment,
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(it: GamResponse<Empty>) {
        // Only a type of exactly 1 counts as granting; any other value, such as 0 or 2, takes the
        // removal branch.
        if (type == 1) { // 设置管理员
            if (it.resultCode != 0)
                // Kotlin's string template turns a null resultInfo into the text "null" instead of
                // failing.
                ToastUtil.toastShortMessage("${it.resultInfo}")
            else ToastUtil.toastShortMessage("设置管理员成功")
        }
        else { // 取消管理员
            if (it.resultCode != 0)
                ToastUtil.toastShortMessage("${it.resultInfo}")
            else ToastUtil.toastShortMessage("取消管理员成功")
        }
        // Runs after every branch, so the sheet closes whether the change succeeded or not.
        fragment.dismissAllowingStateLoss()
    }
}
