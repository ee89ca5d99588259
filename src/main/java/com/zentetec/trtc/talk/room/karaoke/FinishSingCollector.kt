/*
 * Collects finishSing responses and ignores each one, so collecting the flow only runs the
 * request.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** 丢弃 finishSing 的响应 */
internal object FinishSingCollector : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
    }
}
