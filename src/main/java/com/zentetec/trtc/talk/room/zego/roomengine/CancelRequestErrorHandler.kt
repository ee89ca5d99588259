package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// 取消请求出错时打印异常堆栈并回调失败
internal class CancelRequestErrorHandler(private val callback: RoomDefine.ActionCallback?) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Logs the cause and fails the caller's callback; nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        cause.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
