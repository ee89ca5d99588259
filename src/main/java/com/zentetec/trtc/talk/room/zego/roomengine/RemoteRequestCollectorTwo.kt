/*
 * Maps each emitted empty-body response onto the room action callback. Success leads to onSuccess.
 * Failure leads to onError with the generic failed code and the response's resultInfo text.
 * Nothing happens when no callback was given.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteRequestCollectorTwo(
  private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Empty>> {
  override suspend fun emit(value: GamResponse<Empty>) {
    handleResponse(value)
  }

  private suspend fun handleResponse(response: GamResponse<Empty>) {
    if (response.isSuccessful) {
      callback?.onSuccess()
    } else {
      callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
    }
  }
}
