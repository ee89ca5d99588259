/*
 * Bridges the gallery query flow to a ToastResponseObserver; emit hands every GamResponse of
 * MedalWallGallery, unchanged and in the order emitted, through postResponse to the observer's
 * postValue.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryGalleryCollector(
    private val observer: ToastResponseObserver<MedalWallGallery>,
) : FlowCollector<GamResponse<MedalWallGallery>> {

    private suspend fun postResponse(response: GamResponse<MedalWallGallery>) {
        observer.postValue(response)
    }

    override suspend fun emit(value: GamResponse<MedalWallGallery>) {
        postResponse(value)
    }
}
