/*
 * Maps each move-to-seat response onto the optional ActionCallback: success calls onSuccess, and
 * any other result reports FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] moveToSeat：协程收集移座接口结果，成功 / 失败映射为 [RoomDefine.ActionCallback] 方法。
 */
internal class ZegoRoomEngineImplMoveToSeatClosure1x2(
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // The server's resultInfo is passed on unchanged as the message, and with a null
            // callback neither branch has any effect.
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
