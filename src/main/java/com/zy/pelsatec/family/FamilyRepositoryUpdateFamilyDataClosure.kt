/*
 * Posts a type and content pair as JSON, waits for the server to answer and emits the converted
 * GamResponse<Empty> to the collector once. Each invocation makes exactly one HTTP call, and any
 * failure is thrown rather than emitted, so the flow ends with an exception instead of a value.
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

class FamilyRepositoryUpdateFamilyDataClosure(
    private val type: String,
    private val content: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {

        // Both values are put as strings under the type and content keys, and neither is checked
        // for being empty before it is sent.
        val json = JSONObject()
        json.put("type", type)
        json.put("content", content)
        val param = repository.wrapRequestParam(
            "requestParam",
            json
        )

        val request =
            Net.post(HttpManager.instance.livePath(210))
        request.body =
            HttpManager.instance.toJsonRequestBody(
                param
            )
        // The optional global interceptor runs after the body is set, so it sees the full request
        // and can change it before the request is built.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest
            .setKType(
                typeOf<GamResponse<Empty>>()
            )

        // execute() runs synchronously and blocks the coroutine's thread until the response
        // arrives.
        val response: Response =
            request.okHttpClient.newCall(request.buildRequest()).execute()

        // Cancellation and NetException are rethrown as they are, and anything else is wrapped
        // with the response.
        val result = try {
            response.request.converter()
                .onConvert<GamResponse<Empty>>(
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
