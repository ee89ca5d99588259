/*
 * Shows a short toast with the message HttpManager derives from a failed room-list request.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * 我的房间列表接口错误处理
 */
internal fun VoicePartyViewModel.showMyRoomListError(
    it: Throwable
) {
    ToastUtil.toastShortMessage(
        HttpManager.errorMessage(it)
    )
}
