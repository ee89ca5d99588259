/*
 * Builds a red-packet send request from the amount, message, total count and optional family id,
 * posts it, and emits the single decoded response into a flow collector. invoke runs every step in
 * a fixed order. The repository wraps the JSON params, and the global request interceptor may then
 * change the request. The call runs blocking on the calling thread, and the converter's result is
 * cast and emitted. Cancellation and network-library errors pass through unchanged, while any
 * other conversion failure becomes a ConvertException carrying the response.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RedPacketRepositorySendRedPacketClosure(
    private val amount: Int,
    private val words: String,
    private val totalCount: Int,
    private val familyId: Int?,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>) {
        val json = JSONObject()
        json.put("amount", amount)
        json.put("message", words)
        json.put("totalCount", totalCount)
        // familyId is sent only when non-null, so requests without a family omit the key entirely
        // rather than sending a null value.
        if (familyId != null)
            json.put("familyId", familyId)
        val body = repository.wrapRequestParam("requestParam", json)
        val request = Net.post(HttpManager.instance.livePath(222))
        request.body = HttpManager.instance.toJsonRequestBody(body)
        // The interceptor runs before buildRequest, so any changes it makes are included in the
        // request that is executed.
        NetConfig.requestInterceptor?.interceptor(request)
        // Run the request synchronously and convert the body to the expected response type
        request.okHttpRequest.setKType(typeOf<GamResponse<CheckRedPacketStatusResult>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            val converted: Any? = response.request.converter()
                .onConvert<Any?>(typeOf<GamResponse<CheckRedPacketStatusResult>>().javaType, response)
            converted as GamResponse<CheckRedPacketStatusResult>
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
