/*
 * Relays every recent-party response a flow emits to a lifecycle-bound observer through postValue,
 * with no filtering or transformation.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class RecentPartyCollector(private val callback: LifecycleResponseObserver<VoicePartyResponse>) : FlowCollector<GamResponse<VoicePartyResponse>> {
    override suspend fun emit(value: GamResponse<VoicePartyResponse>) {
        callback.postValue(value)
    }
}
