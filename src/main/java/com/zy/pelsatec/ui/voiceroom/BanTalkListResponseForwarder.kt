/*
 * Collects a flow of ban-talk list responses and hands each one to the ResponseLiveData supplied
 * at construction.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

class BanTalkListResponseForwarder<T>(private val liveData:ResponseLiveData<UsersBanTalk>):FlowCollector<GamResponse<UsersBanTalk>> {
    override suspend fun emit(response: GamResponse<UsersBanTalk>) {
        // The response is posted as received, with no check of its code or data, so observers get
        // failures as well as successes.
        liveData.postValue(response)
    }
}
