/*
 * Handles the take-seat response for the local user. A failure removes the request and reports
 * FAILED with resultInfo. A successful response with no body counts as accepted and also removes
 * the request. A successful response with a body leaves the request in place.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplTakeSeatClosure1x2(
    private val callback: RoomDefine.RequestCallback?,
    private val requestId: String,
    private val impl: ZegoRoomEngineImpl
) : FlowCollector<GamResponse<TakeSeatResult?>> {
    override suspend fun emit(value: GamResponse<TakeSeatResult?>) {
        if (value.isSuccessful) {
            if (value.data == null) {
                callback?.onAccepted(requestId, impl.zegoUser.userID)
                impl.requests.remove(requestId)
            } else {
                // For example, micMode "ApplyToTake" calls nothing, while any other value calls
                // onAccepted but keeps the requests entry.
                if (value.data!!.micMode != "ApplyToTake") {
                    callback?.onAccepted(requestId, impl.zegoUser.userID)
                }
            }
        } else {
            impl.requests.remove(requestId)
            callback?.onError(
                requestId,
                impl.zegoUser.userID,
                CommonDefine.Error.FAILED,
                value.resultInfo
            )
        }
    }
}
