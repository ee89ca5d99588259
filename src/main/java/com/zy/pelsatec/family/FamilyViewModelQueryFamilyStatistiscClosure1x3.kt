/*
 * Forwards every GamResponse emitted by the family-statistics flow, unchanged, to the LiveData
 * that the matching error handler also posts to.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyStatistiscClosure1x3<T>(private val liveRequestCallback: ResponseLiveData<DataWrap>) :
    FlowCollector<GamResponse<DataWrap>> {
    override suspend fun emit(response: GamResponse<DataWrap>) {
        liveRequestCallback.postValue(response)
    }
}
