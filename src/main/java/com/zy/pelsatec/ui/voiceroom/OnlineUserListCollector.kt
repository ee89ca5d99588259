/*
 * Hands each GamResponse<OnlineMembers> that a collected Flow emits to a ResponseLiveData
 * unchanged. Nothing is filtered or transformed.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector

class OnlineUserListCollector(private val liveData: ResponseLiveData<OnlineMembers>) : FlowCollector<GamResponse<OnlineMembers>>{
    override suspend fun emit(value: GamResponse<OnlineMembers>) {
        postResponse(value)
    }

    /**
     * Public, so a response can be posted directly along the same path that emit uses.
     */
    suspend fun postResponse(response: GamResponse<OnlineMembers>) {
        liveData.postValue(response)
    }
}
