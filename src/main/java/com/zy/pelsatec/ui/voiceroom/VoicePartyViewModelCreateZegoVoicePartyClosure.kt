/*
 * Coroutine body that creates a party through the view model's repository and feeds the outcome
 * into a ResponseLiveData. partyChannel picks the repository call, type passes through, and flow
 * errors become code -1000 failures.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VoicePartyViewModelCreateZegoVoicePartyClosure(
    private val partyChannel: Int,
    private val viewModel: VoicePartyViewModel,
    private val type: Int,
    private val liveRequestCallback: ResponseLiveData<VoiceRoomInfo>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only partyChannel 1 uses createChannelOneParty; any other value, such as 0 or 2, falls
        // back to createDefaultChannelParty.
        val flow = if (partyChannel == 1) {
            viewModel.partyRepository.createChannelOneParty(type)
        } else {
            viewModel.partyRepository.createDefaultChannelParty(type)
        }

        // catch sits before collect, so it handles upstream failures only; an exception thrown
        // inside ZegoPartyCollector while posting is not caught here.
        flow.catch { error ->
            liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(error))
        }.collect(ZegoPartyCollector(liveRequestCallback))
    }
}
