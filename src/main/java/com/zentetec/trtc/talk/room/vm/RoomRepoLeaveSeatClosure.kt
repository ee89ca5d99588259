/*
 * Sends an off_myself seat request for the current user and the given seat to voice endpoint 154
 * over the short-timeout client, then emits the one converted response to the collector. Because
 * the class is a suspend function over a FlowCollector, each invocation builds a fresh payload,
 * runs one request and makes one emission.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomRepoLeaveSeatClosure(
    private val roomId: String,
    private val seatIndex: Int,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Applies>>) -> Unit {

    /**
     * The target user is read from the application instance, not passed in, so the request only
     * ever names the caller's own user id.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>) {
        val params = JSONObject().apply {
            put("roomId", roomId)
            put("currMicIndex", seatIndex)
            put("opType", "off_myself")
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
