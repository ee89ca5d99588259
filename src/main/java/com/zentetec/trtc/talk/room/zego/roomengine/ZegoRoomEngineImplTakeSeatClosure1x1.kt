/*
 * Catch handler for the take-seat request flow. It prints and logs the exception, then reports
 * FAILED with a fixed message under the local user's ID. Last, it removes the request from the
 * pending requests.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplTakeSeatClosure1x1(
    private val impl: ZegoRoomEngineImpl,
    private val callback: RoomDefine.RequestCallback?,
    private val requestId: String
) : suspend (FlowCollector<GamResponse<TakeSeatResult?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<TakeSeatResult?>>, e: Throwable) {
        e.printStackTrace()
        Logger.logError(impl.TAG, "takeSeat exception:${e.message}")
        callback?.onError(
            requestId,
            impl.zegoUser.userID,
            CommonDefine.Error.FAILED,
            "服务异常"
        )
        // Drops the entry keyed by requestId, so the failed request is not left in requests after
        // the caller has been told.
        impl.requests.remove(requestId)
    }
}
