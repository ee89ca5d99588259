/*
 * Main-thread handler for a party-number entry response. A failed or empty response toasts its
 * message if that message is not blank. Otherwise the room is joined with the returned room id,
 * anchor flag and party id.
 */
package com.zy.pelsatec.base

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class RouteResultAction(private val response: GamResponse<VoiceRoomInfo>) : () -> Unit {
    override fun invoke() {
        if (response.resultCode != 0 || response.data == null) {
            if (!response.resultInfo.isNullOrBlank()) {
                ToastUtil.toastShortMessage(response.resultInfo)
            }
        } else {
            val data = response.data ?: return
            AppRouterDelegate.joinRoom(data.roomId, data.isAnchor, data.id, 0, "")
        }
    }
}
