/*
 * Posts an interest of the given type toward a party owner and emits the converted
 * GamResponse<Empty> once. Parameters are wrapped under voiceReqDto and sent through the same
 * interceptor, type tag, build and synchronous execute sequence as the other room requests.
 * Converter errors surface the same way as in those requests.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun FlowCollector<GamResponse<Empty>>.postLikeSomeOne(
    userId: String,
    partyId: Long,
    interestType: Int,
    repository: VoiceRoomRepository
) {
    val reqParam = JSONObject()
    // The userId argument is sent under the partyOwner key, so callers pass the owner's id here.
    reqParam.put("partyOwner", userId)
    reqParam.put("partyId", partyId)
    reqParam.put("interestType", interestType)

    val data = repository.wrapRequestParam("voiceReqDto", reqParam)

    val p = Net.post(
        HttpManager.instance.voicePath(36),
    )
    p.body = HttpManager.instance.toRequestBody(data)

    NetConfig.requestInterceptor?.interceptor(p)
    val builder = p.okHttpRequest
    builder.setKType(typeOf<GamResponse<Empty>>())
    val request = p.buildRequest()
    val response: Response = p.okHttpClient.newCall(request).execute()
    // Converter failures other than cancellation and network errors are reported as ConvertException
    val o = try {
        response.request.converter()
            .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    // There is a single emit per call, so a flow built on this delivers exactly one response or
    // ends with the thrown exception.
    emit (o)
}
