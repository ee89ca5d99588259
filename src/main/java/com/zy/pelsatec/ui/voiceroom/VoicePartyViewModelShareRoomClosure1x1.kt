/*
 * Serves as the catch handler of the share-room flow. An upstream exception is turned into a
 * message by HttpManager and posted with code -1000, so the observer sees it as a failed response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Catch block of the share-room flow: reports the failure with code -1000.
internal class VoicePartyViewModelShareRoomClosure1x1(
    val liveRequestCallback: ToastResponseObserver<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
