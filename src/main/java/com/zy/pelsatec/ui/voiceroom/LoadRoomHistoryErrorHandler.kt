/*
 * Error handler for the room-history request. It is called with the flow collector and the
 * throwable, and posts code -1000 and HttpManager's message for that throwable to the
 * RoomRecentMgs observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRoomHistoryErrorHandler(private val liveRequestCallbackV2: ToastResponseObserver<RoomRecentMgs>) {
    suspend operator fun invoke(flow: FlowCollector<GamResponse<RoomRecentMgs?>>, e: Throwable) {
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
