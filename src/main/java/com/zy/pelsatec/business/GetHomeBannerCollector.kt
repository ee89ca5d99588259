/*
 * Hands the data of each banner response to the BusinessViewModel's bannerLiveData through its l
 * member.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetHomeBannerCollector<T>(
    private val viewModel: BusinessViewModel
) : FlowCollector<GamResponse<BannerResponse>> {

    override suspend fun emit(value: GamResponse<BannerResponse>) {
        // A response whose data is null is dropped with no call at all.
        value.data?.let {
            viewModel.bannerLiveData.l(it)
        }
    }
}
