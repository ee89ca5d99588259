/*
 * Forwards every GamResponse with an Empty body that a flow emits straight into a
 * ToastResponseObserver via postValue, unchanged and unfiltered.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SeatRequestCollector(private val liveData: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveData.postValue(value)
    }
}
