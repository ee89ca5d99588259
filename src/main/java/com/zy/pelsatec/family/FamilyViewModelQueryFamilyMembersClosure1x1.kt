/*
 * Catch action for the family-members request flow, reporting any upstream exception through the
 * callback rather than emitting a replacement FamilyMembers response.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyMembersClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyMembers>
) : suspend FlowCollector<GamResponse<FamilyMembers>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>, e: Throwable) {
        // The message comes from HttpManager's shared instance; the collector receiver is never
        // used, so the caught flow ends after this post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
        HttpManager.instance.toErrorMessage(e)
    }
}
