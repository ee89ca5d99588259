/*
 * Reports a failed reward flow by posting code -1000 and the HttpManager.toErrorMessage text to
 * the ResponseLiveData. Unlike the online-count handler, it prints no stack trace and leaves the
 * collector unused.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetRewardClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector : FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
    }
}
