/*
 * Collects the air-drop flow by posting each emitted AirdropDetails response to the callback.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelSendAirDropClosure1x2(private val liveRequestCallback: ResponseLiveData<AirdropDetails>) :
    FlowCollector<GamResponse<AirdropDetails>> {

    /**
     * Posts every response unchanged, without looking at its content; each emission causes a
     * separate post.
     */
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(
            response
        )
    }
}
