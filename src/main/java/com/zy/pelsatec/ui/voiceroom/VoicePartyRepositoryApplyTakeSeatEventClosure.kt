/*
 * Posts the party id to voice endpoint 50 and emits the decoded GamResponse<Empty> as the only
 * flow value. invoke builds the JSON params and has the repository wrap them. It runs the global
 * interceptor, tags the expected type, executes the call synchronously and converts the body. Any
 * failure is thrown rather than emitted.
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
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Used as a flow block that captures partyId and repository when built; each invoke builds and
 * sends a fresh request.
 */
internal class VoicePartyRepositoryApplyTakeSeatEventClosure(
    val partyId: Long,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val extraParams = JSONObject()
        extraParams.put("partyId", partyId)
        val param = repository.wrapRequestParam("voiceReqDto", extraParams)
        val request = Net.post(HttpManager.instance.voicePath(50))
        request.body = HttpManager.instance.buildRequestBody(param)
        NetConfig.requestInterceptor?.interceptor(request)
        // Set before buildRequest because the converter reads this type from the built request to
        // decode into GamResponse<Empty>.
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Convert the raw response with the converter bound to the request
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Reached only when conversion succeeds, so one invocation emits at most one value.
        collector.emit(result)
    }
}
