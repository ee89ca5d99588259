/*
 * Delivers seat-list responses from a flow to a GetSeatListCallback, logging each full response
 * first and converting every seat with seatToSeatInfo on success.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.google.gson.Gson
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.seatToSeatInfo
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetSeatListCollector(
    private val impl: ZegoRoomEngineImpl,
    private val callback: RoomDefine.GetSeatListCallback?,
) : FlowCollector<GamResponse<SeatDatas>> {

    override suspend fun emit(value: GamResponse<SeatDatas>) {
        onSeatListResponse(value)
    }

    private fun onSeatListResponse(response: GamResponse<SeatDatas>) {
        // The whole response is serialized to JSON with a new Gson instance before Logger is
        // called, so that cost is paid on every response whatever the log level.
        Logger.logDebug(impl.TAG, "thread:" + Thread.currentThread().name + ",getSeatList:" + Gson().toJson(response))
        if (response.isSuccessful) {
            callback?.onSuccess(response.data?.seatList?.map { it.seatToSeatInfo() } ?: emptyList())
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo ?: "fetch seat list failed")
        }
    }
}
