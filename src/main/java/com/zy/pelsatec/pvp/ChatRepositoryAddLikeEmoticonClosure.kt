/*
 * Sends one POST that adds an emoticon, identified by its md5 and gif values, and emits the
 * decoded server reply to a flow collector. The class is itself a suspend function taking a
 * FlowCollector, which is the same shape as the block of the kotlinx flow builder. Nothing is sent
 * until invoke runs. invoke then builds a JSON body, has the repository wrap it, lets the global
 * interceptor adjust the request, executes it, converts the body and emits a single value or
 * throws.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal class ChatRepositoryAddLikeEmoticonClosure(
    val md5: String,
    val gif: String,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<EmoticonWrapper>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<EmoticonWrapper>>) {
        val requestParam = JSONObject()
        requestParam.put("md5", md5)
        requestParam.put("gif", gif)
        val params = repository.wrapRequestParam("requestParam", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = Net.post(HttpManager.chatApiPath(117))
        request.body = HttpManager.toRequestBody(params)
        NetConfig.requestInterceptor?.interceptor(request)
        // The type tag must be set before buildRequest so that the built request carries it. The
        // converter later reads it back from response.request.
        request.okHttpRequest.setKType(typeOf<GamResponse<EmoticonWrapper>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<EmoticonWrapper>>(typeOf<GamResponse<EmoticonWrapper>>().javaType, response) as GamResponse<EmoticonWrapper>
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
