package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// 取消请求出错时打印异常堆栈
internal class CancelRequestErrorHandler() : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Only logs the cause; nothing is emitted to the collector, so the caller's callback never
     * fires on a thrown error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        cause.printStackTrace()
    }
}
