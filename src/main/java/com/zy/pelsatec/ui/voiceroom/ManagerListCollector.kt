/*
 * Hands each GamResponse<Users> that a collected Flow emits to a ResponseLiveData unchanged. emit
 * only delegates to postResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class ManagerListCollector(private val liveData: ResponseLiveData<Users>) : FlowCollector<GamResponse<Users>>{
    override suspend fun emit(value: GamResponse<Users>) {
        postResponse(value)
    }

    /**
     * Also callable directly, which skips the flow collection.
     */
    suspend fun postResponse(response: GamResponse<Users>) {
        liveData.postValue(response)
    }
}
