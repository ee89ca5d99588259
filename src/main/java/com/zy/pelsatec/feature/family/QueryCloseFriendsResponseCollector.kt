/*
 * Acts as the collector for CloseFriendsResponse results; each emitted value goes directly to the
 * callback via postResponse, one post per emission, in the order the flow produces them.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryCloseFriendsResponseCollector<T>(
    private val callback: GamResponseCallback<CloseFriendsResponse>,
 ) : FlowCollector<GamResponse<CloseFriendsResponse>> {
    suspend fun postResponse(response: GamResponse<CloseFriendsResponse>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<CloseFriendsResponse>) {
        postResponse(value)
    }
}
