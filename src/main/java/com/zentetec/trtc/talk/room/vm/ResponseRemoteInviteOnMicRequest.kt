/*
 * Sends an agree or decline answer for the request named by roomId and seq, as one blocking POST
 * on the short-timeout client inside a cold flow. The boolean is encoded into opType, the wrapped
 * JSON becomes the body, and the converted GamResponse<Empty> is emitted once per collection.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
internal fun RoomRepo.responseRemoteInviteOnMicRequest(
    roomId: String,
    requestId: String,
    agree: Boolean
): Flow<GamResponse<Empty>> = flow {
    val param = JSONObject().apply {
        put("roomId", roomId)
        put("seq", requestId)
        // For example, agree = true sends opType 1, and false sends 2.
        put("opType", if (agree) 1 else 2)
    }
    val params = wrapRequestParam("voiceReqDto", param)
    val request = Net.post(HttpManager.voicePath(161))
    // This is swapped in before the interceptor runs and before newCall, which reads
    // request.okHttpClient, so both use this client.
    request.okHttpClient = HttpManager.shortTimeOkHttpClient
    request.body = HttpManager.toRequestBody(params)
    NetConfig.requestInterceptor?.interceptor(request)
    // tag the request with the expected response type
    request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    emit(
        try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, and only errors other than NetException become
            // ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    )
}
