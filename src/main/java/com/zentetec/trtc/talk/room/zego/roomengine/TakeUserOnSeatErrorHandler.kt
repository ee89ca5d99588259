/*
 * Flow error handler for the take-user-on-seat request. It only prints the exception's stack trace
 * and reports nothing to any caller.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeUserOnSeatErrorHandler : (suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit) {
  override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
    cause.printStackTrace()
  }
}
