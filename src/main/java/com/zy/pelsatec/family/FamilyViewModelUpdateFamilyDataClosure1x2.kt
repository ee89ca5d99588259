/*
 * Passes every response from the flow straight to the captured LiveData, with no filtering on
 * result code.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelUpdateFamilyDataClosure1x2(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : FlowCollector<GamResponse<Empty>> {

    /**
     * Called once per element, so each response triggers its own post.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
