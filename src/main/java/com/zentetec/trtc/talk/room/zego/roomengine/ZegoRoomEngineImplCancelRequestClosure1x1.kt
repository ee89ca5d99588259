package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消请求流异常处理：打印异常并回调失败
 */
internal class ZegoRoomEngineImplCancelRequestClosure1x1(
    private val callback: RoomDefine.ActionCallback?
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Errors are printed and reported to the action callback as FAILED, so a cancel request that
     * fails in the flow still ends with a result.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
