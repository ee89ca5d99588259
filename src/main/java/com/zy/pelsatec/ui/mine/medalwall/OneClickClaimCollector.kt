/*
 * Feeds the one-click claim flow into a ToastResponseObserver: each emitted GamResponse of
 * MedalWallUiState goes unchanged through postResponse to the observer's postValue, in emission
 * order.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OneClickClaimCollector(
    private val observer: ToastResponseObserver<MedalWallUiState>,
) : FlowCollector<GamResponse<MedalWallUiState>> {

    private suspend fun postResponse(response: GamResponse<MedalWallUiState>) {
        observer.postValue(response)
    }

    override suspend fun emit(value: GamResponse<MedalWallUiState>) {
        postResponse(value)
    }
}
