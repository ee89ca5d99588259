/*
 * Maps each admin lock-seat response onto the optional ActionCallback, with success calling
 * onSuccess and any other result reporting FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] lockSeatByAdmin：协程收集结果，成功 / 失败映射为 [RoomDefine.ActionCallback] 方法。
 */
internal class ZegoRoomEngineImplLockSeatByAdminClosure1x2(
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
