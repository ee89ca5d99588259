/*
 * Reports -1000 to onError for any failure; parameters fit Flow.catch's action shape.
 */
package com.zentetec.trtc.talk.room.vm

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadApplyTakeSeatListErrorHandler constructor(
    private val onError: (Int) -> Unit
) {
    suspend fun invoke(
        collector: FlowCollector<GamResponse<ApplyEntity>>,
        throwable: Throwable
    ){
        // Runs on the caller's dispatcher, not switched to Main.
        onError.invoke(-1000)
    }
}
