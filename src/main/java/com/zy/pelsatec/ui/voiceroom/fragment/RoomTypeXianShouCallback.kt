/*
 * Handles the reply to switching the room to the XianShou play type. Code 0 sets play type 1 and
 * applies the returned round info, while any other code toasts the server message.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

class RoomTypeXianShouCallback(
    private val fragment: BaseRoomLiveFragment,
    lifecycleOwner: LifecycleOwner,
) : ToastResponseObserver<VoiceRoomInfo>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = 1
            fragment.currentXianShouRoundInfo = response.data?.xianShouRoundInfo
            // Room data replaces voiceBean only when it is present. A null body keeps the old
            // bean, but the round info is still cleared.
            response.data?.let {
                fragment.voiceBean = it
            }
            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, 1)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
