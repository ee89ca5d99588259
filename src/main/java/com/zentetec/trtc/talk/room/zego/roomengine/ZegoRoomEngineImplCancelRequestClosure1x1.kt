package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消请求流异常处理：只打印异常，不回调
 */
internal class ZegoRoomEngineImplCancelRequestClosure1x1 :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Errors are only printed, so a cancel request that fails in the flow never reaches the action
     * callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        e.printStackTrace()
    }
}
