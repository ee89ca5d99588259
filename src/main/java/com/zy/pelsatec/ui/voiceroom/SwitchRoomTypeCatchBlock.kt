/*
 * Reports an error thrown while switching the room type to a LifecycleResponseObserver of
 * VoiceRoomInfo, using the message HttpManager builds from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the observer with code -1000.
class SwitchRoomTypeCatchBlock(private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) {
    /**
     * It receives the collector and the cause in the same order that a Flow.catch action does.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<VoiceRoomInfo>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
