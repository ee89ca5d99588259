/*
 * Hands each medal-wall gallery response from a collected flow to the observer unchanged, one post
 * per emitted value.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalWallGalleryCollector(
    private val liveRequestCallback: ToastResponseObserver<MedalWallGallery>) :
    FlowCollector<GamResponse<MedalWallGallery>> {

    /**
     * The response is not checked, so the observer receives every emitted value in the order the
     * flow produces them.
     */
    override suspend fun emit(value: GamResponse<MedalWallGallery>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<MedalWallGallery>) {
        liveRequestCallback.postValue(response)
    }
}
