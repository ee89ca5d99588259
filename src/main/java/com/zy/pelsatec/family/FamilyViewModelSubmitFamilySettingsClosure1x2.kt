/*
 * Collects the family-settings submission flow by posting each emitted response to the callback.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelSubmitFamilySettingsClosure1x2(private val liveRequestCallback: ResponseLiveData<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    /**
     * Posts every response unchanged, without looking at its content; each emission causes a
     * separate post.
     */
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(
            response
        )
    }
}
