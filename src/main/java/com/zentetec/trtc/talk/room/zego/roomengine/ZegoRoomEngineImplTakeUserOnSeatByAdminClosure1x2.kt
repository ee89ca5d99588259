/*
 * Handles the admin request to seat another user. Only a failed response is reported, as FAILED
 * with resultInfo under the target userId.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplTakeUserOnSeatByAdminClosure1x2(
    private val callback: RoomDefine.RequestCallback?,
    private val requestId: String,
    private val userId: String
) : FlowCollector<GamResponse<Empty?>> {
    override suspend fun emit(value: GamResponse<Empty?>) {
        // Success is silent, so this collector never calls onAccepted.
        if (!value.isSuccessful) {
            callback?.onError(
                requestId,
                userId,
                CommonDefine.Error.FAILED,
                value.resultInfo
            )
        }
    }
}
