/*
 * Collects the server response to an admin's seat-mode change and maps it onto an ActionCallback.
 * Success calls onSuccess, and failure calls onError with FAILED.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRoomSeatModeByAdminCollector(
    private val callback: RoomDefine.ActionCallback?
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResult(value)
    }

    internal suspend fun handleResult(response: GamResponse<Empty>) {
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            // When resultInfo is null the fallback message is sent instead. A null callback makes
            // both branches no-ops.
            callback?.onError(
                CommonDefine.Error.FAILED,
                response.resultInfo ?: "fetch seat list failed"
            )
        }
    }
}
