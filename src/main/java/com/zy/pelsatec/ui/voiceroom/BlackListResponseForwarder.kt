/*
 * Collects a flow of blacklist user responses and hands each one to the supplied ResponseLiveData.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class BlackListResponseForwarder<T>(private val liveData:ResponseLiveData<Users>):FlowCollector<GamResponse<Users>> {
    override suspend fun emit(response: GamResponse<Users>) {
        // The response is posted as received, with no check of its code or data, so observers get
        // failures too.
        liveData.postValue(response)
    }
}
