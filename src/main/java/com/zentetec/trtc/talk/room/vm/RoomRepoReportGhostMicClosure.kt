/*
 * Reports a user's microphone for a party and emits the server's reply as one flow value. invoke
 * wraps a JSON object holding toUid and partyId through repo.wrapRequestParam under the key
 * voiceReqDto, and posts it synchronously to HttpManager.voicePath(39) on the default client. The
 * response is converted to GamResponse<Empty> and emitted, and if conversion fails the collector
 * receives nothing.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomRepoReportGhostMicClosure(
    private val userId: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = repo.wrapRequestParam("voiceReqDto", JSONObject().apply {
            // userId is sent under the key toUid, while partyId is put as a Long rather than a
            // string.
            put("toUid", userId)
            put("partyId", partyId)
        })
        val request = Net.post(HttpManager.voicePath(39))
        request.body = HttpManager.toRequestBody(params)
        NetConfig.requestInterceptor?.interceptor(request)
        val type = typeOf<GamResponse<Empty>>()
        request.okHttpRequest.setKType(type)
        // Runs the call synchronously and converts the body with the request's converter
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val resp = try {
            // Any non-network, non-cancellation error here, such as a null result failing the
            // cast, is rethrown as a ConvertException.
            response.request.converter().onConvert<GamResponse<Empty>>(type.javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Exactly one value is emitted per invoke, and only after conversion succeeded.
        collector.emit(resp)
    }
}
