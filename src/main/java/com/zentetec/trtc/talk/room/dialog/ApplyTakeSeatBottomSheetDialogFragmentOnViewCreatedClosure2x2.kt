/*
 * Callback for turning off apply-to-take seat mode. On success it shows a toast and posts
 * FREE_TO_TAKE to the shared seat mode LiveData. On error it passes both values to ErrorLocalized.
 */
package com.zentetec.trtc.talk.room.dialog

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

class ApplyTakeSeatBottomSheetDialogFragmentOnViewCreatedClosure2x2(private val fragment: ApplyTakeSeatBottomSheetDialogFragment) : RoomDefine.ActionCallback {

    override fun onSuccess() {
        ToastUtils.showShort("申请上麦模式已关闭")
        fragment.voiceRoomManager.seatState.seatMode.postValue(RoomDefine.SeatMode.FREE_TO_TAKE)
    }

    override fun onError(error: CommonDefine.Error, message: String) {
        ErrorLocalized.onError(error, message)
    }
}
