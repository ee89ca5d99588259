/*
 * A catch-shaped action for the banner flow whose body is empty. A failure emits nothing
 * downstream, posts nothing, and leaves bannerLiveData untouched.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetHomeBannerErrorHandler : suspend FlowCollector<GamResponse<BannerResponse>>.(Throwable) -> Unit {

    // Banner loading errors are ignored.
    override suspend fun invoke(collector: FlowCollector<GamResponse<BannerResponse>>, throwable: Throwable) {
    }
}
