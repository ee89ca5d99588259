/*
 * Error handler for the family recruit record flow that converts a thrown exception into a posted
 * failure with code -1000 and an HttpManager-built message, with no downstream emission.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyRecruitRecordClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyRecruit>,
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyRecruit>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
