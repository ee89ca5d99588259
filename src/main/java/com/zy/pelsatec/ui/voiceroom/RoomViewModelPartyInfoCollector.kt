/*
 * Forwards every GamResponse<VoiceRoomInfo> a flow emits, unchanged, to the wrapped
 * ToastResponseObserver, which is the collector's only state.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

private class PartyInfoCollector(
    private val liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>
) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        liveRequestCallback.postValue(value)
    }
}
