/*
 * Converts a flow error into a failure post on a ToastResponseObserver<EmoticonPackget>, shaped as
 * a Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelGetMyLikeEmoticonListFlow1Closure2x1(
    private val liveRequestCallbackV2: ToastResponseObserver<EmoticonPackget>,
) : suspend (FlowCollector<in GamResponse<EmoticonPackget>>, Throwable) -> Unit {

    /**
     * Nothing reaches the collector and EmoticonCollectionManager is not touched; only code -1000
     * and the text from toErrorMessage are posted.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<EmoticonPackget>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
