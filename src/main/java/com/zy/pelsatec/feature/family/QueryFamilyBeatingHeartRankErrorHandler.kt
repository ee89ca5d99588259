/*
 * Handles a failure in the FamilyHeartBeatRank request by printing the throwable's stack trace,
 * then posting code -1000 with HttpManager's message to the callback.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyHeartBeatRank
import kotlinx.coroutines.flow.FlowCollector

class QueryFamilyBeatingHeartRankErrorHandler(
    private val liveRequestCallback: GamResponseCallback<FamilyHeartBeatRank>,
) {

    suspend fun handle(
        collector: FlowCollector<GamResponse<FamilyHeartBeatRank>>, 
        e1: Throwable
    ) {
        // The trace is printed before the callback is notified.
        e1.printStackTrace()
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
