/*
 * A callback for cancelling the take-seat request: on success it shows a toast, resets the button
 * label and clears requestTakeSeat so no pending request remains; errors are ignored.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class CancelTakeSeatCallback(private val fragment: BaseRoomLiveFragment) : RoomDefine.ActionCallback {
    override fun onError(error: CommonDefine.Error, message: String) {
    }

    override fun onSuccess() {
        ToastUtils.showShort("您已取消申请上麦")
        fragment.binding.takeSeat.text = "上麦"
        fragment.requestTakeSeat = null
    }
}
