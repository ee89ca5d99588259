/*
 * Returns a cold flow that, on each collection, posts a room id and a mic mode string to the voice
 * path made from 158. It blocks for the reply, converts it to GamResponse<Empty> and emits it
 * once. The mic mode is sent as given, with no check here.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.converter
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
private fun RoomRepo.updateRoomSeatModeByAdminFlow(
    roomId: String,
    micMode: String
): Flow<GamResponse<Empty>> = flow {
    val voiceReqDto = JSONObject().apply {
        put("roomId", roomId)
        put("micMode", micMode)
    }
    // Only the wrapped result of wrapRequestParam is sent. The bare voiceReqDto object is not sent
    // on its own.
    val body = wrapRequestParam("voiceReqDto", voiceReqDto)
    val request = Net.post(HttpManager.voicePath(158)).apply {
        okHttpClient = HttpManager.shortTimeOkHttpClient
        this.body = HttpManager.toRequestBody(body)
        // Setting the client and body before the optional interceptor runs lets the interceptor
        // see and change the final request.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())// 设置返回类型

    // This call blocks until a response or an I/O error arrives. An I/O error is thrown straight
    // out of the flow, unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // 转换响应体
    val result = try {
        // The converter is read from the built request, which carries the type set above, so the
        // target type there and here must match.
        response.request.converter()
            .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    // Emits exactly one value per collection; collecting again sends the request again.
    emit(result)

}
