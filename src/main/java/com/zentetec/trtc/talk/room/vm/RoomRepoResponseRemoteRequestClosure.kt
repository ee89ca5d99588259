package com.zentetec.trtc.talk.room.vm

import com.drake.net.NetConfig
import com.drake.net.b_2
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
import s8.d_2
import s8.e_2

/**
 * Flow body that answers a remote request and emits one parsed response; it matches the invite
 * closure except for endpoint index 156.
 */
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
            // Agreement maps to opType 1 and refusal to 2.
            put("opType", if (agree) 1 else 2)
        }
        val params = repo.wrapRequestParam("voiceReqDto", b)
        val request = b_2.F(HttpManager.getUrl(156), null, null, 6, null)
        // Common headers are added here, as in the invite response call.
        request.V(HttpManager.commonHeaders())
        request.C0(HttpManager.toRequestBody(params))
        NetConfig.i()?.a(request)
        val type = typeOf<GamResponse<Empty>>()
        d_2.k(request.o(), type)
        // Runs the call synchronously and converts the body with the request's converter
        val response = request.n().newCall(request.g()).execute()
        val resp = try {
            e_2.a(response.request).a(type.javaType, response) as GamResponse<Empty>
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
