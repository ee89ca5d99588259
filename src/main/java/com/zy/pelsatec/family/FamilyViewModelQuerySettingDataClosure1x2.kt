/*
 * Collects the setting-data flow by posting each emitted response to the callback.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQuerySettingDataClosure1x2(private val liveRequestCallback: ResponseLiveData<SettingDataWrap>) :
    FlowCollector<GamResponse<SettingDataWrap>> {

    /**
     * Posts every response unchanged, without looking at its content; each emission causes a
     * separate post.
     */
    override suspend fun emit(response: GamResponse<SettingDataWrap>) {
        liveRequestCallback.postValue(
            response
        )
    }
}
