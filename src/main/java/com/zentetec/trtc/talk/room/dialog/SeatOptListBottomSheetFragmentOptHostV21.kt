/*
 * Handles the server reply to setting or revoking a host. It shows a toast chosen by the result
 * code and by isSet, then closes the sheet.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

// Response callback
internal class SeatOptListBottomSheetFragmentOptHostV21(
    private val isSet: Boolean,
    private val fragment: SeatOptListBottomSheetFragment,
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        // A resultCode of 0 is the only success; any other code shows the server's resultInfo, or
        // the fixed failure text when that is null.
        if (response.resultCode != 0)
            ToastUtil.toastShortMessage(response.resultInfo ?: "操作失败")
        else ToastUtil.toastShortMessage(if (isSet) "设置主持成功" else "取消主持成功")
        // Runs after either toast, so the sheet closes on success and on failure alike.
        fragment.dismissAllowingStateLoss()
    }
}
