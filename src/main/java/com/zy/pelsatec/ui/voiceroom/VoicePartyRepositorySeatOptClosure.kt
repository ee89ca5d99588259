/*
 * Applies a seat operation in a voice party as a one-shot flow body: opType and partyId go into a
 * JSON object that the repository wraps under "voiceReqDto", the request is posted to a voice
 * path, and the reply, converted to GamResponse<Empty>, is emitted once.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import com.drake.net.request.setKType
import com.drake.net.request.converter
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositorySeatOptClosure(
    val opType: String,
    val partyId: Long,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("opType", opType)
        // partyId is a Long here, while the message closure takes it as a String; JSONObject keeps
        // it as a number in the payload.
        params.put("partyId", partyId)
        val requestWrapper = repository.wrapRequestParam("voiceReqDto", params)

        val manager = HttpManager.instance
        val httpRequest = Net.F(manager.voicePath(37)).apply {
            requestConvert = manager.getJsonRequestBody(requestWrapper)
        }
        // Executes the request synchronously and converts the body into the expected response type
        NetConfig.requestInterceptor?.interceptor(httpRequest)
        val requestBuilder = httpRequest.okHttpRequest
        requestBuilder.setKType(typeOf<GamResponse<Empty>>())
        val okRequest = httpRequest.buildRequest()
        // execute blocks the calling thread until the response arrives; a network failure throws
        // from here, before conversion, and is not wrapped in ConvertException.
        val rawResponse = httpRequest.okHttpClient.newCall(okRequest).execute()
        val convertResult = try {
            rawResponse.request.converter().onConvert<Any?>(typeOf<GamResponse<Empty>>().javaType, rawResponse) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (convertThrowable: Throwable) {
            throw ConvertException(rawResponse, "An unexpected error occurred in the converter", convertThrowable)
        }
        collector.emit(convertResult)
    }
}
