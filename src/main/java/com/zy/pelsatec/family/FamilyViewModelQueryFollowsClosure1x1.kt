/*
 * Handles errors in the follows query flow by posting code -1000 and the HttpManager-formatted
 * message to the follows LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFollowsClosure1x1(
    private val liveRequestCallback: ResponseLiveData<GetTargetUsersResponse>,
) : suspend (FlowCollector<GamResponse<GetTargetUsersResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GetTargetUsersResponse>>, e: Throwable) {
        // The collector argument is ignored, so nothing is emitted downstream after the error.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
