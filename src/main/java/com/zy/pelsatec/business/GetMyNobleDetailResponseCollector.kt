/*
 * Forwards each NobleRightCard response to the observer first, then copies any card the response
 * carries into the view model's live data.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class GetMyNobleDetailResponseCollector(
    private val liveRequestCallback: LifecycleResponseObserver<NobleRightCard>,
    private val viewModel: MembershipViewModel
) : FlowCollector<GamResponse<NobleRightCard>> {
    override suspend fun emit(response: GamResponse<NobleRightCard>) {
        liveRequestCallback.postValue(response)
        // Null data skips this update, so the view model keeps whatever card it held before.
        response.data?.let {
            viewModel.nobleRightCardLvieData.value = it
        }
    }
}
