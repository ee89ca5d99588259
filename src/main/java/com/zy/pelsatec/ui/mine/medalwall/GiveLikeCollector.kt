/*
 * Forwards every like response emitted by a flow to a ToastResponseObserver: emit passes the value
 * unchanged through postResponse to the observer's postValue, so collecting the flow with this
 * collector feeds the observer.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GiveLikeCollector(
    private val observer: ToastResponseObserver<MedalGalleryLikeItem>,
) : FlowCollector<GamResponse<MedalGalleryLikeItem>> {

    private suspend fun postResponse(response: GamResponse<MedalGalleryLikeItem>) {
        observer.postValue(response)
    }

    override suspend fun emit(value: GamResponse<MedalGalleryLikeItem>) {
        postResponse(value)
    }
}
