/*
 * Forwards every GamResponse<MetaData> emitted by a flow, unchanged, to the wrapped
 * ToastResponseObserver; the observer is the collector's only state.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

private class MetadataCollector(
    private val liveRequestCallbackV2: ToastResponseObserver<MetaData>
) : FlowCollector<GamResponse<MetaData>> {
    override suspend fun emit(value: GamResponse<MetaData>) {
        liveRequestCallbackV2.postValue(value)
    }
}
