/*
 * Handles errors from the room-history flow by posting them to a ToastResponseObserver of
 * RoomRecentMgs, the same observer type the room-history sink feeds.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelLoadRoomHistoryClosure1x1(
    private val liveRequestCallbackV2: ToastResponseObserver<RoomRecentMgs>,
) : suspend (FlowCollector<GamResponse<RoomRecentMgs>>, Throwable) -> Unit {

    /**
     * HttpManager reduces the throwable to a message, which is posted alongside -1000; the error
     * itself is not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<RoomRecentMgs>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
