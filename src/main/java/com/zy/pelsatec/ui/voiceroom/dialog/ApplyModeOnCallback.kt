/*
 * This mirrors ApplyModeOffCallback for turning apply-to-take on: success shows a toast, stores
 * APPLY_TO_TAKE as the manager's seat mode and refreshes the dialog.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

class ApplyModeOnCallback(val dialog: MoreMenuDialog) : RoomDefine.ActionCallback {
    override fun onSuccess() {
        ToastUtils.showShort("申请上麦模式已生效")
        dialog.voiceRoomManager.seatState.seatMode.postValue(RoomDefine.SeatMode.APPLY_TO_TAKE)
        dialog.refreshApplyState()
    }

    override fun onError(error: CommonDefine.Error, message: String) {
        // The error and message go unchanged to ErrorLocalized, and the seat mode and dialog are
        // left as they were on failure.
        ErrorLocalized.onError(error, message)
    }
}
