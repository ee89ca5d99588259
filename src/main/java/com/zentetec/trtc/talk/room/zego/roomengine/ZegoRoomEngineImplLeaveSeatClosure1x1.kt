package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] leaveSeat：协程失败监听，打印堆栈并回调失败。
 */
internal class ZegoRoomEngineImplLeaveSeatClosure1x1(
    private val callback: RoomDefine.ActionCallback?
) : suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    /**
     * The error is printed and reported to the ActionCallback as FAILED, so a thrown leaveSeat
     * request still ends with a result.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        e.printStackTrace()
        callback?.onError(CommonDefine.Error.FAILED, "网络异常")
    }
}
