/*
 * Reports the leave-seat response to an ActionCallback after logging its result code and info; on
 * success it first mutes local audio through the engine.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LeaveSeatCollector(
    private val impl: ZegoRoomEngineImpl,
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        onLeaveSeatResponse(value)
    }
    private fun onLeaveSeatResponse(response: GamResponse<Applies>) {
        Logger.logInfo(impl.TAG, "leaveSeat result:" + response.resultCode + " , info:" + response.resultInfo)
        if (response.isSuccessful) {
            // Muting runs before onSuccess, so a caller reacting to success finds local audio
            // already muted; on failure the audio state is left unchanged.
            impl.muteLocalAudio()

            Logger.logInfo(impl.TAG, "leaveSeat stopPublishingStream")
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
