/*
 * Collects the seat-list response and logs it with the current thread name. It then hands the
 * caller a list of seat infos built with toSeatInfo, or a FAILED error.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.google.gson.Gson
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toSeatInfo
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.Collections

internal class ZegoRoomEngineImplGetSeatListClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: RoomDefine.GetSeatListCallback?
) : FlowCollector<GamResponse<SeatDatas>> {

    override suspend fun emit(response: GamResponse<SeatDatas>) {
        // The whole response is serialized with a new Gson instance on each emission, so a large
        // seat list makes this log line long.
        Logger.logError(
            roomEngine.TAG,
            "thread:${Thread.currentThread().name},getSeatList:${Gson().toJson(response)}"
        )
        if (response.isSuccessful) {
            callback?.onSuccess(
                response.data?.seatList?.map { it.toSeatInfo() }
                    ?: Collections.emptyList()
            )
        } else {
            callback?.onError(
                CommonDefine.Error.FAILED,
                response.resultInfo ?: "fetch seat list failed"
            )
        }
    }

}
