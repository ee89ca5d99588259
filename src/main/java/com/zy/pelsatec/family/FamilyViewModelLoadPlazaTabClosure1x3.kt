/*
 * Posts every plaza-tab response it receives to the LiveData unchanged, successful or not, so
 * observers see error codes too.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadPlazaTabClosure1x3(private val liveRequestCallback: ResponseLiveData<PlazaTab>): FlowCollector<GamResponse<PlazaTab>> {
    override suspend fun emit(response: GamResponse<PlazaTab>) {
        liveRequestCallback.postValue(response)
    }
}
