/*
 * Posts a visibility type and a fixed partyBiz value to voice endpoint 110 and emits the decoded
 * GamResponse<VoiceRoomInfo> once. The repository wraps the params under "voicePartyInfo". The
 * call passes through the global interceptor, is executed synchronously and converted, and a
 * failure is thrown instead of emitted.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositoryCreateZegoVoicePartyClosure(
    val type: Int,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>) {
        val extraParams = JSONObject()
        // type goes in unchanged. Type 0 yields {"partyVisible":0,"partyBiz":"yuliao"}.
        extraParams.put("partyVisible", type)
        extraParams.put("partyBiz", "yuliao")
        val param = repository.wrapRequestParam("voicePartyInfo", extraParams)
        val request = Net.post(HttpManager.instance.voicePath(110))
        request.body = HttpManager.instance.buildRequestBody(param)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
        // No status check happens here; the response goes straight to the converter whatever its
        // HTTP code.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Convert the raw response with the converter bound to the request
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
        } catch (e: CancellationException) {
            // Rethrown first so that cancellation is never turned into a ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Emitted only after a successful conversion.
        collector.emit(result)
    }
}
