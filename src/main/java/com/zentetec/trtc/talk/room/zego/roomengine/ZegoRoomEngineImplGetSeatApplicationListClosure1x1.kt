package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 申请列表流异常处理：打印异常并回调失败
 */
internal class ZegoRoomEngineImplGetSeatApplicationListClosure1x1(
    private val callback: RoomDefine.RequestListCallback?
) : suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    /**
     * Like the cancel-request handler, this one also fails the callback, with a fixed network
     * error text.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
