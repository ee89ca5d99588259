/*
 * Asks the server to put the current user on a given seat in a room, using one blocking POST on
 * the short-timeout client inside a cold flow. The JSON names the seat index, the seq, and the
 * current user as target, and the reply is converted to GamResponse<TakeSeatResult> and emitted
 * once per collection.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.liteav.login.UserInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
internal fun RoomRepo.takeSeat(
    roomId: String,
    seatIndex: Int,
    requestId: String
): Flow<GamResponse<TakeSeatResult>> = flow {
    val param = JSONObject().apply {
        put("roomId", roomId)
        put("currMicIndex", seatIndex)
        put("opType", "on_myself")
        put("seq", requestId)
        // This is read from the UserInfo singleton when the flow is collected, not when takeSeat
        // is called, so the id in effect at collection time is the one sent.
        put("targetUserId", UserInfo.getInstance().userId)
    }
    val params = wrapRequestParam("voiceReqDto", param)
    val request = Net.post(HttpManager.voicePath(154))
    request.okHttpClient = HttpManager.shortTimeOkHttpClient
    request.body = HttpManager.toRequestBody(params)
    NetConfig.requestInterceptor?.interceptor(request)
    // tag the request with the expected response type
    request.okHttpRequest.setKType(typeOf<GamResponse<TakeSeatResult>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    emit(
        try {
            response.request.converter()
                .onConvert<GamResponse<TakeSeatResult>>(
                    typeOf<GamResponse<TakeSeatResult>>().javaType,
                    response
                ) as GamResponse<TakeSeatResult>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    )
}
