/*
 * Starts the apply-to-take-seat request for a party in viewModelScope. Each response goes to
 * ApplyTakeSeatCollector and any upstream failure goes to applyTakeSeatErrorHandler, and both
 * report to the same observer.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 申请上麦接口调用监听
 */
fun VoicePartyViewModel.applyTakeSeatEvent(
    partyId: Long,
    liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    viewModelScope.launch {
        // flowOn moves only the repository flow onto the IO dispatcher. catch and the collector
        // stay in viewModelScope's context, and catch handles only upstream exceptions.
        partyRepository.applyTakeSeatEvent(partyId)
            .flowOn(Dispatchers.IO)
            .catch {
                // 处理申请上麦接口调用失败
                applyTakeSeatErrorHandler(
                    it,
                    liveRequestCallbackV2
                )
            }
            .collect(ApplyTakeSeatCollector(liveRequestCallbackV2))
    }
}
