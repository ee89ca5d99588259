/*
 * Sends a lock or unlock request for one seat in a room to voice endpoint 154 over the
 * short-timeout client, then emits the converted response to the collector. The payload has the
 * same keys as the leave and move seat requests and differs from them only in opType.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomRepoLockSeatByAdminClosure(
    private val roomId: String,
    private val seatIndex: Int,
    private val isLock: Boolean,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Applies>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>) {
        val params = JSONObject().apply {
            put("roomId", roomId)
            put("currMicIndex", seatIndex)
            // isLock picks the opType: true sends lock_mic and false sends unlock_mic.
            if (isLock) {
                put("opType", "lock_mic")
            } else {
                put("opType", "unlock_mic")
            }
            // targetUserId is the current user's id here too, although the action is on a seat
            // rather than on a user.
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
