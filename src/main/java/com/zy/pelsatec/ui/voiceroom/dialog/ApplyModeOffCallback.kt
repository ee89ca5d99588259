/*
 * When turning apply-to-take seat mode off succeeds, this shows a toast, stores FREE_TO_TAKE as
 * the manager's seat mode and refreshes the dialog; failures go to ErrorLocalized.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

class ApplyModeOffCallback(val dialog: MoreMenuDialog) : RoomDefine.ActionCallback {
    override fun onSuccess() {
        ToastUtils.showShort("申请上麦模式已关闭")
        dialog.voiceRoomManager.seatState.seatMode.postValue(RoomDefine.SeatMode.FREE_TO_TAKE)
        // This runs only after the new mode is posted, so the dialog's apply state is refreshed
        // after the mode change.
        dialog.refreshApplyState()
    }

    override fun onError(error: CommonDefine.Error, message: String) {
        ErrorLocalized.onError(error, message)
    }
}
