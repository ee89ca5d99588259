/*
 * Maps a kick-off-seat response to an ActionCallback: only isSuccessful decides the outcome, and
 * the Applies body is ignored.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class KickUserOffSeatByAdminCollector(
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        onKickUserOffSeatResponse(value)
    }
    private fun onKickUserOffSeatResponse(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // resultInfo is passed through as is, with no fallback message when it is null.
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
