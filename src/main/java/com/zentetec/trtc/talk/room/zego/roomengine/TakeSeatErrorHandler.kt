/*
 * Handles an exception thrown by the take-seat request flow. It prints and logs the cause, reports
 * this request as failed to the callback, and then removes the request from the engine's request
 * map.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeSeatErrorHandler(
  private val engine: ZegoRoomEngineImpl,
  private val callback: RoomDefine.RequestCallback?,
  private val requestId: String,
) : (suspend FlowCollector<GamResponse<TakeSeatResult>>.(Throwable) -> Unit) {
  override suspend fun invoke(collector: FlowCollector<GamResponse<TakeSeatResult>>, cause: Throwable) {
    cause.printStackTrace()
    Logger.logError(engine.TAG, "takeSeat exception:" + cause.message)
    // The error carries the local user's ID and a fixed message, not the exception text.
    callback?.onError(
        requestId,
        engine.zegoUser.userID,
        CommonDefine.Error.FAILED,
        "\u670d\u52a1\u5f02\u5e38"
    )
    engine.requests.remove(requestId)
  }
}
