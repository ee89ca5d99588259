/*
 * Handles errors for the admin room-metadata request flow: given the collector and the thrown
 * error, it reports the failure through a ToastResponseObserver instead of emitting a value.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelGetRoomMetadataByAdminClosure1x1(
    private val liveRequestCallbackV2: ToastResponseObserver<MetaData>,
) : suspend (FlowCollector<GamResponse<MetaData>>, Throwable) -> Unit {

    /**
     * HttpManager turns the error into text, which is posted with the fixed code -1000, so
     * observers get a failure result for any throwable.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<MetaData>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
