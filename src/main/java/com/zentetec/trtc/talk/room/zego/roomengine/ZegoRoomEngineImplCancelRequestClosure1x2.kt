/*
 * Collects a cancel-request response and maps it onto the action callback: success calls
 * onSuccess, and any other result reports FAILED with the server's result text.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消请求结果收集器
 */
internal class ZegoRoomEngineImplCancelRequestClosure1x2(
    private val callback: RoomDefine.ActionCallback?
) : FlowCollector<GamResponse<Empty>> {
    
    override suspend fun emit(response: GamResponse<Empty>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // resultInfo is passed through as it is, so the caller sees whatever text the server
            // returned.
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
