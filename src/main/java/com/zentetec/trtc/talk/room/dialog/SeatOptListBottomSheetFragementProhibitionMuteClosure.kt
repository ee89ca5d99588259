/*
 * Handles the mute or unmute response and always hides the loading indicator. On resultCode 0 it
 * updates the member's flag and toasts success; otherwise it toasts the failure with resultInfo.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal class SeatOptListBottomSheetFragementProhibitionMuteClosure(
    private val fragment: SeatOptListBottomSheetFragement,
    private val memberListItem: RoomDefine.UserInfo,
    private val seconds: Int
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            // seconds 0 means the request lifted the mute, so the flag goes false; 600 sets it
            // true.
            memberListItem.isMessageDisabled = seconds != 0
            fragment.hideLoading()
            ToastUtil.toastShortMessage(if (seconds != 0) "禁言成功" else "解除禁言成功")
        } else {
            fragment.hideLoading()
            ToastUtil.toastShortMessage("操作失败: ${response.resultInfo}")
        }
    }
}
