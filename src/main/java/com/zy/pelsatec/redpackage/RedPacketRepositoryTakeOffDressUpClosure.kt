/*
 * Sends a take-off-dress-up request carrying only the type value and emits the decoded empty-body
 * response to a flow collector. The steps follow a fixed order: wrap params through the
 * repository, apply the global request interceptor, and register the expected Kotlin type. It then
 * builds and executes the call synchronously, converts the body and emits once. Cancellation and
 * network-library exceptions propagate unchanged, while other conversion failures are wrapped in
 * ConvertException.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RedPacketRepositoryTakeOffDressUpClosure(
    private val type: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        json.put("type", type)
        val body = repository.wrapRequestParam("requestParam", json)
        val request = Net.post(HttpManager.instance.commonPath(181))
        request.body = HttpManager.instance.toJsonRequestBody(body)
        // Interception happens before the request is built, so header or body changes made here
        // reach the executed call.
        NetConfig.requestInterceptor?.interceptor(request)
        // Run the request synchronously and convert the body to the expected response type
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert<Any?>(typeOf<GamResponse<Empty>>().javaType, response)
            converted as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Exactly one value is emitted per invocation, and nothing is emitted if any earlier step
        // throws.
        collector.emit(result)
    }
}
