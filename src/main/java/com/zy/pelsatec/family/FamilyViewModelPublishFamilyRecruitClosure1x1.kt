/*
 * Reports a failure while producing FamilyRecruit responses to the held ResponseLiveData as an
 * error, without emitting a fallback value.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelPublishFamilyRecruitClosure1x1(private val liveRequestCallback: ResponseLiveData<FamilyRecruit>) :
    suspend (FlowCollector<GamResponse<FamilyRecruit>>, Throwable) -> Unit {
    /**
     * The collector is ignored. The callback gets -1000 and the message that
     * HttpManager.toErrorMessage derives from the exception.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
