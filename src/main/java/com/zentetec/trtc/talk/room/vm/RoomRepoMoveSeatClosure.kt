/*
 * Sends a move_mic request that names the current user and the given seat in a room to voice
 * endpoint 154 over the short-timeout client. It then emits the one converted response to the
 * collector each time it is invoked.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomRepoMoveSeatClosure(
    private val roomId: String,
    private val seatIndex: Int,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Applies>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>) {
        val params = JSONObject().apply {
            put("roomId", roomId)
            // seatIndex is sent unchanged as currMicIndex, with no range check here, so any index
            // reaches the server as given.
            put("currMicIndex", seatIndex)
            put("opType", "move_mic")
            put("targetUserId", BaseApplication.instance.getUserId())
        }
        val requestParam = repo.wrapRequestParam("voiceReqDto", params)
        val request = Net.post(HttpManager.voicePath(154))
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.toJsonRequestBody(requestParam)
        // Synchronous call; the response is converted by the request's converter
        val response = request.execute<GamResponse<Applies>>()
        collector.emit(response)
    }
}
