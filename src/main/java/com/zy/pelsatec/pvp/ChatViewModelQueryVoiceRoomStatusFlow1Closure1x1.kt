/*
 * Catches an exception thrown while querying VoiceRoomStatus and forwards it to the supplied
 * ToastResponseObserver as a failure code and readable message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelQueryVoiceRoomStatusFlow1Closure1x1(private val liveRequestCallbackV2: ToastResponseObserver<VoiceRoomStatus>) :
    suspend (FlowCollector<GamResponse<VoiceRoomStatus>>, Throwable) -> Unit {
    /**
     * The collector is left untouched, so downstream collectors receive nothing for the failed
     * request and the observer below is the only one told.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomStatus>>, e: Throwable){
        // Every exception maps to code -1000, and the text comes from HttpManager.toErrorMessage.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
