/*
 * Collects a seat-lock response flow and maps each emitted response to the action callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import kotlinx.coroutines.flow.FlowCollector

internal class LockSeatByAdminCollector(
    private val callback: RoomDefine.ActionCallback?
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        handleResponse(value)
    }

    private fun handleResponse(response: GamResponse<Applies>) {
        // Success calls onSuccess without reading the payload. Failure reports
        // CommonDefine.Error.FAILED with the server's resultInfo, and a null callback ignores
        // both.
        if (response.isSuccessful) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
