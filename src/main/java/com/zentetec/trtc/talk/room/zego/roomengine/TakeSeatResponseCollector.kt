/*
 * Turns each take-seat server response into a request callback. It also decides whether the
 * pending request stays in the engine's request map.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeSeatResponseCollector(
  private val callback: RoomDefine.RequestCallback?,
  private val requestId: String,
  private val engine: ZegoRoomEngineImpl,
) : FlowCollector<GamResponse<TakeSeatResult>> {
  override suspend fun emit(value: GamResponse<TakeSeatResult>) {
    handleResponse(value)
  }

  private suspend fun handleResponse(response: GamResponse<TakeSeatResult>) {
    if (response.isSuccessful) {
      val result = response.data
      // A success with no data counts as accepted and ends the request, so the request is removed.
      if (result == null) {
        callback?.onAccepted(requestId, engine.zegoUser.userID)
        engine.requests.remove(requestId)
      } else if (result.micMode != "ApplyToTake") {
        callback?.onAccepted(requestId, engine.zegoUser.userID)
      }
    } else {
      engine.requests.remove(requestId)
      callback?.onError(
          requestId,
          engine.zegoUser.userID,
          CommonDefine.Error.FAILED,
          response.resultInfo
      )
    }
  }
}
