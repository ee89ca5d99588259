package com.zy.pelsatec.pvp

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject
import s8.d_2
import s8.e_2

/**
 * Suspend lambda that posts a message sequence and creation time and emits one response with an
 * Empty payload.
 */
internal class ChatRepositoryDoRevokerMsgClosure(
    val seq: Long,
    val createTime: Long,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        // Sent under the key msgSeq while the property is named seq; the key is what reaches the
        // server.
        requestParam.put("msgSeq", seq)
        requestParam.put("createTime", createTime)
        val params = repository.wrapRequestParam("requestParam", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = b_2.F(HttpManager.liveApiPath(284), null, null)
        request.C0(HttpManager.toRequestBody(params))
        NetConfig.a.i()?.a(request)
        d_2.k(request.o(), typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        // Only unexpected converter failures are wrapped; cancellation and network errors keep
        // their original type.
        val result = try {
            e_2.a(response.request)
                .a(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e, null)
        }
        collector.emit(result)
    }
}
