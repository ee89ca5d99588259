/*
 * Asks voice endpoint 111 to end a party, sending the party id, room id and owner id with partyBiz
 * fixed to yuliao, and emits the VoiceRoomInfo reply once. endParty, on a VoicePartyRepository,
 * relies on Net's execute. endPartyFlow, on a VoiceRoomRepository, executes the OkHttp call itself
 * and runs the converter directly. Both send the same fields under voiceReqDto.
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

internal fun VoicePartyRepository.endParty(
    partyId: Long,
    roomId: String,
    anchorId: String,
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val requestBody = wrapRequestParam("voiceReqDto", JSONObject().apply {
        put("partyBiz", "yuliao")
        // The numeric party id goes under the key id, and anchorId is sent as partyOwner.
        put("id", partyId)
        put("roomId", roomId)
        put("partyOwner", anchorId)
    })
    val request = Net.post(HttpManager.voicePath(111))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    emit(result)
}

/**
 * 结束派对请求流
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun endPartyFlow(
    repository: VoiceRoomRepository,
    partyId: Long,
    roomId: String,
    anchorId: String
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val requestJson = JSONObject()
    requestJson.put("partyBiz", "yuliao")
    requestJson.put("id", partyId)
    requestJson.put("roomId", roomId)
    requestJson.put("partyOwner", anchorId)
    val requestBody = repository.wrapRequestParam("voiceReqDto", requestJson)
    val netRequest = Net.post(HttpManager.voicePath(111)).apply {
        this.body = HttpManager.toRequestBody(requestBody)
        // The global interceptor, if one is configured, is applied by hand here because the
        // request is built and sent directly through okHttpClient below.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
    }
    val request = netRequest.buildRequest()
    val call = netRequest.okHttpClient.newCall(request)
    val response = call.execute()
    // Uses the converter attached to the request that produced the response, and casts its result
    // to the declared type.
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
