/*
 * Asks the live API to revoke a message, identified by its sequence number and creation time, and
 * emits the decoded reply. invoke sends a synchronous POST built from a wrapped JSON body and
 * passes the result to the collector. If conversion fails, nothing is emitted and the exception
 * propagates to whoever invoked the block.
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

internal class ChatRepositoryDoRevokerMsgClosure(
    val seq: Long,
    val createTime: Long,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        // The constructor's seq is sent under the key "msgSeq".
        requestParam.put("msgSeq", seq)
        requestParam.put("createTime", createTime)
        val params = repository.wrapRequestParam("requestParam", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = Net.post(HttpManager.liveApiPath(284))
        request.body = HttpManager.toRequestBody(params)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled coroutine stops normally instead
            // of being reported as a conversion failure.
            throw e
        } catch (e: NetException) {
            // A NetException raised by the converter keeps its own type. Only other failures are
            // wrapped in ConvertException, with the response attached.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e, null)
        }
        collector.emit(result)
    }
}
