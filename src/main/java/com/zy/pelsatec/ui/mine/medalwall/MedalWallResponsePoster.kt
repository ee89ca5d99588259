/*
 * Acts as a flow collector that hands each emitted medal wall response, unchanged, to the
 * observer's postValue, and it keeps no state of its own.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MedalWallResponsePoster(private val callback: ToastResponseObserver<MedalWallUiState>): FlowCollector<GamResponse<MedalWallUiState>> {
    override suspend fun emit(value: GamResponse<MedalWallUiState>) {
        callback.postValue(value)
    }
}
