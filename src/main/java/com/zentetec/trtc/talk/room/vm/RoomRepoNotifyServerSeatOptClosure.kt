/*
 * Sends a seat operation for one party and emits the server's reply as a single flow value. invoke
 * puts opType and partyId into a JSON object, passes it to repo.wrapRequestParam under the key
 * voicePartyInfo, and posts the result to HttpManager.voicePath(35). The call blocks the calling
 * coroutine's thread until OkHttp returns. The body is then converted to GamResponse<Empty> and
 * handed to the collector, while any failure is thrown instead, so nothing is emitted.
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

internal class RoomRepoNotifyServerSeatOptClosure(
    private val opType: String,
    private val partyId: Long,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val businessData = JSONObject().apply {
            put("opType", opType)
            put("partyId", partyId)
        }
        val params = repo.wrapRequestParam(
            "voicePartyInfo",
            businessData
        )
        val request = Net.post(HttpManager.voicePath(35))
        request.body = HttpManager.toRequestBody(params)
        // The global interceptor, when one is set, runs after the body is assigned, so it sees the
        // final body; when it is null the request goes out unchanged.
        NetConfig.requestInterceptor?.interceptor(request)
        val type = typeOf<GamResponse<Empty>>()
        request.okHttpRequest.setKType(type)
        // Runs the call synchronously and converts the body with the request's converter
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and NetException pass through as they are; any other error, including a
        // failed cast when the converter returns null or another type, becomes a ConvertException
        // that keeps the response.
        val resp = try {
            response.request.converter().onConvert<GamResponse<Empty>>(type.javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(resp)
    }
}
