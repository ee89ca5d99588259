/*
 * Reports a failure in the apply-options flow by posting code -1000 and HttpManager's message for
 * the throwable to the PaiPaiApplyOptionsResponse callback, and emits nothing downstream to the
 * collector it receives.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyOptionsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadApplyOptionsErrorHandler(
    private val callback: ToastResponseObserver<PaiPaiApplyOptionsResponse>
) {
    suspend fun handle(collector: FlowCollector<GamResponse<PaiPaiApplyOptionsResponse>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
