/*
 * Forwards each guest-list response unchanged to a LifecycleResponseObserver, not to the
 * ToastResponseObserver the other collectors here use, posting once per emitted value.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadGuestListCollector(
    private val callback: LifecycleResponseObserver<PaiPaiGuestListResponse>
) : FlowCollector<GamResponse<PaiPaiGuestListResponse>> {
    override suspend fun emit(value: GamResponse<PaiPaiGuestListResponse>) {
        callback.postValue(value)
    }
}
