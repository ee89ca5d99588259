/*
 * Reports a user's room entry to voice endpoint 132 with the room id, join source and source user
 * id, and emits a GamResponse whose data type is Empty. enterMessage sends through Net's execute
 * shortcut. enterMessageFlow builds the same body from a VoiceRoomRepository and drives the OkHttp
 * call and the conversion itself. Both are cold flows: nothing is sent until collection, and each
 * collection sends a new request.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal fun VoicePartyRepository.enterMessage(
    roomId: String,
    joinSource: Int,
    sourceUserId: String,
): Flow<GamResponse<Empty>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        put("roomId", roomId)
        put("joinSource", joinSource)
        put("sourceUserId", sourceUserId)
    })
    val request = Net.post(HttpManager.voicePath(132))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<Empty>>()
    emit(result)
}

/**
 * 发送进房消息请求流
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun enterMessageFlow(
    repository: VoiceRoomRepository,
    roomId: String,
    joinSource: Int,
    sourceUserId: String
): Flow<GamResponse<Empty>> = flow {
    // The keys match enterMessage, so the server sees the same voiceReqDto from either path.
    val requestJson = JSONObject()
    requestJson.put("roomId", roomId)
    requestJson.put("joinSource", joinSource)
    requestJson.put("sourceUserId", sourceUserId)
    val requestBody = repository.wrapRequestParam("voiceReqDto", requestJson)
    val netRequest = Net.post(HttpManager.voicePath(132)).apply {
        this.body = HttpManager.toRequestBody(requestBody)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    }
    val request = netRequest.buildRequest()
    val call = netRequest.okHttpClient.newCall(request)
    // This is a synchronous call that blocks the thread the collector runs on, so a collector that
    // needs a background thread must supply one, for example with flowOn.
    val response = call.execute()
    val result = try {
        response.request.converter().onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
