/*
 * Hands the noble-detail response to the request observer, then mirrors its card into
 * nobleRightCardLvieData.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.getMyNobleDetailCollector(
    liveRequestCallback: LifecycleResponseObserver<NobleRightCard>,
    response: GamResponse<NobleRightCard>
) {

    liveRequestCallback.postValue(response)
    val data = response.data
    // A response without data leaves nobleRightCardLvieData unchanged.
    if (data!=null) {
        nobleRightCardLvieData.postValue(data)
    }
}
