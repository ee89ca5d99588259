/*
 * Reports an admin seat-mode update to the action callback. Success calls onSuccess; failure calls
 * onError with FAILED and resultInfo.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplUpdateRoomSeatModeByAdminClosure1x2(
    private val callback: RoomDefine.ActionCallback?
) : FlowCollector<GamResponse<Empty?>> {
    override suspend fun emit(value: GamResponse<Empty?>) {
        if (value.isSuccessful) {
            callback?.onSuccess()
        } else {
            // A null resultInfo falls back to the fixed text, so onError always receives a
            // non-null message.
            callback?.onError(CommonDefine.Error.FAILED, value.resultInfo ?: "fetch seat list failed")
        }
    }
}
