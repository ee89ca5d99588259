/*
 * Forwards each apply-options response, which carries a PaiPaiApplyOptionsResponse payload, to the
 * callback as it arrives, so a flow that emits several values posts several times.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyOptionsResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadApplyOptionsCollector(
    private val callback: ToastResponseObserver<PaiPaiApplyOptionsResponse>
) : FlowCollector<GamResponse<PaiPaiApplyOptionsResponse>> {
    override suspend fun emit(value: GamResponse<PaiPaiApplyOptionsResponse>) {
        callback.postValue(value)
    }
}
