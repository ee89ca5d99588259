/*
 * Collects the server response to an admin putting a user on a seat, and reports only failures. An
 * unsuccessful response calls onError with roomId, userId, FAILED and the server's resultInfo.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import kotlinx.coroutines.flow.FlowCollector

internal class TakeUserOnSeatByAdminCollector(
    private val callback: RoomDefine.RequestCallback?,
    private val roomId: String,
    private val userId: String
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResult(value)
    }

    /**
     * A successful response invokes nothing, so this collector never signals success to its
     * callback.
     */
    internal suspend fun handleResult(response: GamResponse<Empty>) {
        if (!response.isSuccessful) {
            callback?.onError(
                roomId,
                userId,
                CommonDefine.Error.FAILED,
                response.resultInfo
            )
        }
    }
}
