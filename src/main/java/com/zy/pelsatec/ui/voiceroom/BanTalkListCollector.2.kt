/*
 * Adapts a lifecycle response observer into a flow collector: each ban-talk response the flow
 * emits is handed unchanged to the observer's postValue.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

class BanTalkListCollector<T>(private val liveRequestCallback: LifecycleResponseObserver<UsersBanTalk>) : FlowCollector<GamResponse<UsersBanTalk>> {

    suspend fun postResponse(response: GamResponse<UsersBanTalk>) = liveRequestCallback.postValue(response)

    /**
     * Called once for each emitted item, in the order the flow emits them.
     */
    override suspend fun emit(value: GamResponse<UsersBanTalk>) = postResponse(value)
}
