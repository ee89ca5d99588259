/*
 * Handles the reply to switching the room to its normal play type. Result code 0 sets the play
 * type to 0, drops the XianShou round info and applies that empty state to the fragment. Any other
 * code toasts the server message.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

class RoomTypeNormalCallback(
    private val fragment: BaseRoomLiveFragment,
    lifecycleOwner: LifecycleOwner,
) : ToastResponseObserver<VoiceRoomInfo>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = 0
            fragment.currentXianShouRoundInfo = null
            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, 0)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
