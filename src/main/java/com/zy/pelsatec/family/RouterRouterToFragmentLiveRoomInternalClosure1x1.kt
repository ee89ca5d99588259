/*
 * Catch handler for a GamResponse<VoiceRoomInfo> flow. It toasts the message that
 * HttpManager.toErrorMessage gives for the throwable, on the main thread. It emits nothing, so the
 * flow ends without a value.
 */
package com.zy.pelsatec.family

import com.drake.net.utils.runMain
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 路由房间 error
 */
internal class RouterRouterToFragmentLiveRoomInternalClosure1x1 :
    suspend FlowCollector<GamResponse<VoiceRoomInfo>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>, e: Throwable) {
        //toast error
        runMain {
            ToastUtil.toastShortMessage(HttpManager.instance.toErrorMessage(e))
        }
    }
}
