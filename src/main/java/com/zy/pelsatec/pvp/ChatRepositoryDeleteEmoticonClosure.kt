/*
 * Posts a request that deletes the emoticons with the given ids and emits the decoded reply to the
 * collector passed to invoke. When invoke runs, the repository wraps the ids under the
 * "requestParam" key. The global interceptor, if one is set, sees the request before it is built.
 * The call then executes synchronously, and the body is converted to GamResponse<Empty>. At most
 * one value is emitted per invoke.
 */
package com.zy.pelsatec.pvp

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal class ChatRepositoryDeleteEmoticonClosure(
    val ids: List<Int>,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        requestParam.put("ids", ids)
        val params = repository.wrapRequestParam("requestParam", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = Net.post(HttpManager.chatApiPath(118))
        request.body = HttpManager.toRequestBody(params)
        // This runs before buildRequest, so any header or body changes the interceptor makes reach
        // the request that is actually sent.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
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
