package com.zy.pelsatec.redpackage

import com.drake.net.F
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.a
import s8.k
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Flow body that sends one take-off request and emits the response, whose payload type is Empty.
 */
internal class RedPacketRepositoryTakeOffDressUpClosure(
    private val type: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val json = JSONObject()
        // The request body holds only the type field, wrapped under "requestParam".
        json.put("type", type)
        val body = repository.wrapRequestParam("requestParam", json)
        val request = F(HttpManager.instance.commonPath(181))
        request.C0(HttpManager.instance.toJsonRequestBody(body))
        NetConfig.i()?.a(request)
        // Run the request synchronously and convert the body to the expected response type
        k(request.o(), typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        // Failures other than cancellation and NetException are wrapped in ConvertException with
        // the raw response, so callers see one exception type for conversion errors.
        val result = try {
            val converted: Any? = a(response.request)
                .a(typeOf<GamResponse<Empty>>().javaType, response)
            converted as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Emits once on success; a thrown exception ends the flow without emitting.
        collector.emit(result)
    }
}
