/*
 * Handles the response to a manager change, where type 1 means setting and any other value means
 * removing. A nonzero resultCode toasts the server's resultInfo, while 0 toasts the matching
 * success text.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal class SeatOptListBottomSheetFragementOptManagerV2Closure(
    private val type: Int,
    private val fragment: SeatOptListBottomSheetFragement
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        if (type == 1) {
            if (response.resultCode != 0) {
                ToastUtil.toastShortMessage(response.resultInfo.toString())
            } else {
                ToastUtil.toastShortMessage("设置管理员成功")
            }
        } else {
            if (response.resultCode != 0) {
                ToastUtil.toastShortMessage(response.resultInfo.toString())
            } else {
                ToastUtil.toastShortMessage("取消管理员成功")
            }
        }
        // Runs on success and failure alike; the state-loss variant does not throw if the
        // fragment's state is already saved.
        fragment.dismissAllowingStateLoss()
    }
}
