/*
 * Maps each admin kick-off-seat response onto the optional ActionCallback: success calls
 * onSuccess, and anything else reports FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] kickUserOffSeatByAdmin：协程收集接口结果，映射为 [RoomDefine.ActionCallback]。
 */
internal class ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x2(
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // The server's resultInfo is passed on unchanged as the error message, so the caller
            // sees the server's own reason.
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
