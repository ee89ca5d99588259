/*
 * Turns a failure in the query flow into an error result: the callback gets code -1000 and
 * HttpManager's message for the throwable, and nothing is emitted through the collector.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryCloseFriendsErrorHandler(
    private val liveRequestCallback: GamResponseCallback<CloseFriendsResponse>,
) {
    suspend fun handle(
        collector: FlowCollector<GamResponse<CloseFriendsResponse>>,
        e1: Throwable
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
