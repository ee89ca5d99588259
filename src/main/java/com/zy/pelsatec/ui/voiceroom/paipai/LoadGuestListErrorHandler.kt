/*
 * Reports a failure in the guest-list flow by posting code -1000 and HttpManager's message for the
 * throwable to the LifecycleResponseObserver, and emits nothing downstream to the collector it
 * receives.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadGuestListErrorHandler(
    private val callback: LifecycleResponseObserver<PaiPaiGuestListResponse>
) {
    suspend fun handle(collector: FlowCollector<GamResponse<PaiPaiGuestListResponse>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
