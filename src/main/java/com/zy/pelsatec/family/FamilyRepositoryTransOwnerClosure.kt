/*
 * Sends one blocking POST that carries a target user id, converts the reply to GamResponse<Empty>
 * and emits it as the flow's only value. The request is built, passed to the global interceptor if
 * one is set, tagged with its result type, then executed. Any failure is thrown, not emitted.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FamilyRepositoryTransOwnerClosure(
    private val userId: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        json.put("toUserId", userId)
        // The id goes into a JSONObject, which the repository's wrapper receives with the
        // requestParam key; its result becomes the JSON body.
        val param = repository.wrapRequestParam(
            "requestParam",
            json
        )
        val request = Net.post(HttpManager.instance.livePath(235))
        request.body = HttpManager.instance.toJsonRequestBody(param)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest
            .setKType(typeOf<GamResponse<Empty>>())
        val responseTmp = request.buildRequest()
        val response: Response = request.okHttpClient.newCall(responseTmp).execute()
        // Cancellation and NetException pass through unchanged; any other converter error becomes
        // a ConvertException that keeps the response and the cause.
        val result = try {
            response.request.converter().onConvert<GamResponse<Empty>>(
                typeOf<GamResponse<Empty>>().javaType,
                response
            ) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
        collector.emit(result)
    }
}
