/*
 * Fetches a room's seat data: the roomId is wrapped under voiceReqDto and posted to voice endpoint
 * 155, and the parsed SeatDatas response is emitted to the collector.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun RoomRepo.emitSeatList(
    roomId: String,
    collectFlow: FlowCollector<GamResponse<SeatDatas>>,
) {
    val data = JSONObject()
    data.put("roomId", roomId)

    val param = wrapRequestParam("voiceReqDto", data)

    val result: GamResponse<SeatDatas> = Net.post(HttpManager.voicePath(155)).apply {
        // Unlike the other emitters here, this request replaces the default client with
        // HttpManager.shortTimeOkHttpClient.
        okHttpClient = HttpManager.shortTimeOkHttpClient
        body = HttpManager.toRequestBody(param)
    }.execute<GamResponse<SeatDatas>>()

    collectFlow.emit(result)

}
