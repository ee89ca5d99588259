/*
 * Adapts a cancel-request response flow to the room action callback: each successful response
 * reports success, and any other reports FAILED with the response's result info. A null callback
 * makes each emission a no-op.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import kotlinx.coroutines.flow.FlowCollector

// 发起取消处理回调
internal class CancelRequestCollector(private val callback: RoomDefine.ActionCallback?) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        if (value.isSuccessful) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, value.resultInfo)
        }
    }
}
