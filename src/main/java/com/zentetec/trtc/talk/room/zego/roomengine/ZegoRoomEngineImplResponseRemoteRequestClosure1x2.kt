/*
 * Maps a remote-request response onto the action callback. A successful response calls onSuccess;
 * any other calls onError with the generic FAILED code and the server's resultInfo.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * If this is null, both outcomes do nothing and the response is simply consumed.
 */
internal class ZegoRoomEngineImplResponseRemoteRequestClosure1x2(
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
