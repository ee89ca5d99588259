/*
 * Handles each leave-seat server response by first logging the result code and info. On success it
 * mutes local audio and then calls onSuccess; otherwise it reports FAILED with the server's
 * resultInfo.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] leaveSeat：协程收集下麦结果，成功后静音本地音频再回调 [RoomDefine.ActionCallback]。
 */
internal class ZegoRoomEngineImplLeaveSeatClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(response: GamResponse<Applies>) {
        Logger.logInfo(
            roomEngine.TAG,
            "leaveSeat result:${response.resultCode} , info:${response.resultInfo}",
        )
        if (response.isSuccessful) {
            // Muting runs before onSuccess, so the caller's success handler sees local audio
            // already muted, while a failed response leaves audio as it was.
            roomEngine.muteLocalAudio()
            Logger.logInfo(roomEngine.TAG, "leaveSeat stopPublishingStream")
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
