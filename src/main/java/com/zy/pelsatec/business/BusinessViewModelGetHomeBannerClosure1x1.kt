/*
 * Swallows every Throwable from the banner flow: nothing is posted or emitted, so bannerLiveData
 * keeps whatever value it held before.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetHomeBannerClosure1x1 :
    suspend (FlowCollector<GamResponse<BannerResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<BannerResponse>>, e: Throwable) {
        // Banner load failures are ignored.
    }
}
