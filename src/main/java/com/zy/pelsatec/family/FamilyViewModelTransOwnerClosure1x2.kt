/*
 * Forwards each emitted response unchanged to the captured LiveData, so the flow's results reach
 * its observers.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelTransOwnerClosure1x2(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : FlowCollector<GamResponse<Empty>> {

    /**
     * Runs once per flow element, and responses of every result code pass through unchecked.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
