/*
 * Builds a cold flow that asks to enter a party and emits the decoded GamResponse<VoiceRoomInfo>
 * once. Each collection fetches an anti-cheat token for the VOICE scene. RequestParamBuilder
 * combines that token with the party and room ids under "voiceReqDto", and the repository wraps
 * the result. The body is posted to voice endpoint 115 after the global request interceptor runs,
 * and the blocking response is decoded by the request's converter.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import anticheat.AntiCheatTokenProvider
import anticheat.RequestParamBuilder
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 进入派对请求流
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun enterPartyFlow(
    repository: VoiceRoomRepository,
    partyId: Long
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    // The token is looked up each time the flow is collected, so retries or re-collection request
    // it again.
    val token = AntiCheatTokenProvider.getToken(MultiSceneAntiCheatScene.VOICE)
    // The room id is derived from the party id, e.g. partyId 42 gives "VOICE_42".
    val roomId = "VOICE_$partyId"

    val innerParams = mapOf("partyId" to partyId, "roomId" to roomId)
    val requestParam = RequestParamBuilder.build(
        "voiceReqDto",
        innerParams,
        token
    )

    // The built parameters are turned into a JSONObject and passed by the named json argument, so
    // other wrapRequestParam parameters take their defaults.
    val requestBody = repository.wrapRequestParam(json = JSONObject(requestParam))

    val netRequest = Net.post(HttpManager.voicePath(115)).apply {
        this.body = HttpManager.toRequestBody(requestBody)
        NetConfig.requestInterceptor?.interceptor(this)
        // Tags the OkHttp request with the target type so the converter can deserialize into
        // GamResponse<VoiceRoomInfo>.
        okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
    }
    val request = netRequest.buildRequest()
    val call = netRequest.okHttpClient.newCall(request)
    // execute() blocks the collecting thread until the server replies.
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
