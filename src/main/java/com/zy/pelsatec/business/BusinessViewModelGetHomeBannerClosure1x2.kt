/*
 * Collects banner responses into the view model's bannerLiveData, posting only non-null data, so a
 * response without data leaves the last banner shown.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetHomeBannerClosure1x2(private val viewModel: BusinessViewModel):FlowCollector<GamResponse<BannerResponse>> {
    override suspend fun emit(response: GamResponse<BannerResponse>) {
        response.data?.let {
            viewModel.bannerLiveData.postValue(it)
        }
    }
}
