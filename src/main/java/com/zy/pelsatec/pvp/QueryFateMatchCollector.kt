/*
 * Forwards each fate-match response, whatever its result code, to the observer without inspecting
 * it. emit only delegates to handleResponse, so both entry points produce identical posts.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatchData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryFateMatchCollector(private val liveRequestCallback: ToastResponseObserver<FateMatchData>) :
    FlowCollector<GamResponse<FateMatchData>> {
    suspend fun handleResponse(response: GamResponse<FateMatchData>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<FateMatchData>) {
        handleResponse(value)
    }
}
