/*
 * Posts each response of the new-members flow to the LiveData unchanged, whatever its result code,
 * so observers receive error codes as well as data.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadNewMembersAxamineClosure1x2(private val liveRequestCallback: ResponseLiveData<ApplyRecordWrap>): FlowCollector<GamResponse<ApplyRecordWrap>> {
    override suspend fun emit(response: GamResponse<ApplyRecordWrap>) {
        liveRequestCallback.postValue(response)
    }
}
