/*
 * Passes a remote-request result to the action callback. Success calls onSuccess; failure calls
 * onError with FAILED and the server's resultInfo text.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The callback may be null, and then neither branch has any effect.
 */
internal class ZegoRoomEngineImplResponseRemoteRequestClosure2x2(
    private val callback: RoomDefine.ActionCallback?
) : FlowCollector<GamResponse<Empty?>> {
    override suspend fun emit(value: GamResponse<Empty?>) {
        if (value.isSuccessful) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, value.resultInfo)
        }
    }
}
