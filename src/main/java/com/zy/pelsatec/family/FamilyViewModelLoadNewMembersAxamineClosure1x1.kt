/*
 * Forwards a failure in the new-members flow to the LiveData as a result with code -1000 and
 * HttpManager's message for the throwable, and emits nothing to the collector.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadNewMembersAxamineClosure1x1(
    private val liveRequestCallback: ResponseLiveData<ApplyRecordWrap>
) : suspend (FlowCollector<GamResponse<ApplyRecordWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyRecordWrap>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
        HttpManager.instance.toErrorMessage(e)
    }
}
