/*
 * Sends a reward request whose body comes from a caller-supplied JSON string and emits the decoded
 * LuckyBagEvent reply. invoke parses the string and has the repository wrap it under the "params"
 * key. It then posts the request synchronously to the common API, converts the body and emits the
 * single result to the collector.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal class ChatRepositoryDoRewardRequestActionClosure(
    val params: String,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<LuckyBagEvent>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<LuckyBagEvent>>) {
        // Parsing happens outside the try block, so malformed JSON throws org.json's JSONException
        // before any request is sent, rather than a ConvertException.
        val requestParam = JSONObject(params)
        val wrappedParams = repository.wrapRequestParam("params", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = Net.post(HttpManager.commonApiPath(169))
        request.body = HttpManager.toRequestBody(wrappedParams)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<LuckyBagEvent>>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the calling thread until the response arrives, and invoke does no
        // dispatcher switch of its own.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<LuckyBagEvent>>(typeOf<GamResponse<LuckyBagEvent>>().javaType, response) as GamResponse<LuckyBagEvent>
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
