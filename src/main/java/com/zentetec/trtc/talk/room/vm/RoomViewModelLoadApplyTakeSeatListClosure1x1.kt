/*
 * Turns any flow failure into onError(-1000), for use as a catch handler.
 */
package com.zentetec.trtc.talk.room.vm

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RoomViewModelLoadApplyTakeSeatListClosure1x1(
    val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<ApplyEntity>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>, e: Throwable) {
        // There is no dispatcher switch here, so onError runs in whatever coroutine context the
        // catch executes in.
        onError(-1000)
    }
}
