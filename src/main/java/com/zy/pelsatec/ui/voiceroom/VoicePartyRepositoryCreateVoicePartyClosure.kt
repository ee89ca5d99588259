/*
 * Posts a visibility type and a fixed partyBiz value to voice endpoint 10, then emits the decoded
 * GamResponse<VoiceRoomInfo> once. The repository wraps the params under the "voicePartyInfo" key.
 * The request then passes through the global interceptor, is executed synchronously and converted,
 * and errors reach the collector as exceptions.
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

internal class VoicePartyRepositoryCreateVoicePartyClosure(
    val type: Int,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>) {
        val extraParams = JSONObject()
        // type is written unchanged as partyVisible. For example, type 1 gives
        // {"partyVisible":1,"partyBiz":"yuliao"} before wrapping.
        extraParams.put("partyVisible", type)
        extraParams.put("partyBiz", "yuliao")
        val param = repository.wrapRequestParam("voicePartyInfo", extraParams)
        val request = Net.post(HttpManager.instance.voicePath(10))
        request.body = HttpManager.instance.buildRequestBody(param)
        // Runs after the body is set, so the interceptor sees the final request; it is skipped
        // when no interceptor is configured.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<VoiceRoomInfo>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Convert the raw response with the converter bound to the request
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<VoiceRoomInfo>>(typeOf<GamResponse<VoiceRoomInfo>>().javaType, response) as GamResponse<VoiceRoomInfo>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network-level failures already carry their own context, so they pass through
            // unwrapped.
            throw e
        } catch (e: Throwable) {
            // Anything else the converter throws is wrapped with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
