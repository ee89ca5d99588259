/*
 * Answers a remote request in a room and emits the server's reply as one flow value. The JSON body
 * carries roomId, the request id as seq, and opType 1 for agree or 2 for refuse. It is wrapped by
 * repo.wrapRequestParam under voiceReqDto and posted synchronously to HttpManager.voicePath(156).
 * The result is converted to GamResponse<Empty> before it is emitted. Apart from the endpoint, the
 * steps are the same as in the invite-response closure.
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

internal class RoomRepoResponseRemoteRequestClosure(
    private val roomId: String,
    private val requestId: String,
    private val agree: Boolean,
    private val repo: RoomRepo
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val b = JSONObject().apply {
            put("roomId", roomId)
            put("seq", requestId)
            // For example, agree=false puts opType 2 into the body.
            put("opType", if (agree) 1 else 2)
        }
        val params = repo.wrapRequestParam("voiceReqDto", b)
        val request = Net.post(HttpManager.voicePath(156))
        // The short-timeout client is used here, as in the invite response call.
        request.okHttpClient = HttpManager.shortTimeOkHttpClient
        request.body = HttpManager.toRequestBody(params)
        // The interceptor, when present, runs last, after the short-timeout client and the body
        // are in place.
        NetConfig.requestInterceptor?.interceptor(request)
        val type = typeOf<GamResponse<Empty>>()
        request.okHttpRequest.setKType(type)
        // Runs the call synchronously and converts the body with the request's converter
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val resp = try {
            // Only CancellationException and NetException escape unwrapped; anything else, such as
            // a null converter result failing the cast, becomes a ConvertException.
            response.request.converter().onConvert<GamResponse<Empty>>(type.javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // The collector gets one value, and only when the call and the conversion both succeeded.
        collector.emit(resp)
    }
}
