/*
 * Requests end-of-party data from voice endpoint 133 for a room id built from the party id, and
 * emits one VoiceRoomInfo response. endPartyData, on a VoicePartyRepository, uses Net's execute
 * shortcut. endPartyDataFlow takes a VoiceRoomRepository and does the same steps by hand: it wraps
 * the body, runs the global request interceptor, tags the expected type, builds and executes the
 * OkHttp call, then converts the response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal fun VoicePartyRepository.endPartyData(
    partyId: Long,
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        // A partyId of 42 becomes the roomId VOICE_42.
        put("roomId", "VOICE_$partyId")
    })
    val request = Net.post(HttpManager.voicePath(133))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    emit(result)
}

/**
 * 结束派对数据请求流
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun endPartyDataFlow(
    repository: VoiceRoomRepository,
    partyId: Long
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val roomId = "VOICE_$partyId"
    val requestJson = JSONObject()
    requestJson.put("roomId", roomId)
    val requestBody = repository.wrapRequestParam("voiceReqDto", requestJson)
    val netRequest = Net.post(HttpManager.voicePath(133)).apply {
        this.body = HttpManager.toRequestBody(requestBody)
        // This runs before buildRequest, so whatever the interceptor adds to this request is part
        // of the OkHttp request built below.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
    }
    val request = netRequest.buildRequest()
    val call = netRequest.okHttpClient.newCall(request)
    val response = call.execute()
    val result = try {
        response.request.converter().onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
