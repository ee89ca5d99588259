/*
 * Handles the server reply to muting or unmuting a member. On success it updates the member's
 * local flag and shows a toast for mute or unmute; otherwise it reports the failure text.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

// Response callback
internal class SeatOptListBottomSheetFragmentProhibitionMute1(
    val fragment: SeatOptListBottomSheetFragment,
    val memberListItem: RoomDefine.UserInfo,
    val seconds: Int,
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(it: GamResponse<Empty>) {
        // The loading indicator is hidden before branching, so it is gone whatever resultCode
        // comes back.
        fragment.hideLoading()
        if (it.resultCode == 0) {
            // A nonzero seconds value means a mute, so 600 sets the flag true; 0 means an unmute
            // and sets it false.
            memberListItem.isMessageDisabled = seconds != 0
            fragment.hideLoading()
            ToastUtil.toastShortMessage(if (seconds != 0) "禁言成功" else "解除禁言成功")
        } else {
            fragment.hideLoading()
            // Appends resultInfo after the failure prefix; a null value appears as "null".
            ToastUtil.toastShortMessage("操作失败: " + it.resultInfo)
        }
    }
}
