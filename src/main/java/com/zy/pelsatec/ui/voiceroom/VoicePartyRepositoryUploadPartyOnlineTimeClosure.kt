/*
 * Sends a room's online-time statistics as a JSON POST, blocking until the reply arrives, then
 * converts the body into a GamResponse<Empty> and emits it to the collector. The class itself is a
 * suspend function that takes a FlowCollector, so an instance can serve as a flow builder block.
 */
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
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class VoicePartyRepositoryUploadPartyOnlineTimeClosure(
    val roomId: String,
    val dataNum: Int,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    // Posts the party online-time statistics synchronously and emits the parsed response.
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = repository.wrapRequestParam("requestParam", JSONObject().apply {
            // Only roomId and dataNum vary; dataType is always 1.
            put("roomId", roomId); put("dataNum", dataNum); put("dataType", 1)
        })
        val httpManager = HttpManager.instance
        val request = Net.post(httpManager.voicePath(54))
        request.body = httpManager.createJsonBody(requestParam)
        // The interceptor runs before buildRequest so any changes it makes reach the built
        // request; it is skipped when none is configured.
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the target Kotlin type on the request for later conversion.
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest: Request = request.buildRequest()
        // OkHttp I/O failures from execute propagate uncaught.
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException with the response.
        val result = try {
            response.request.converter().onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
