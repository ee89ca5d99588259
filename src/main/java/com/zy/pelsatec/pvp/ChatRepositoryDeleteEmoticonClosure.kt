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
 * Suspend lambda that posts a list of ids and emits one converted response with an Empty payload.
 */
internal class ChatRepositoryDeleteEmoticonClosure(
    val ids: List<Int>,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        // The list is passed to JSONObject as is, so an empty list still sends the key.
        requestParam.put("ids", ids)
        val params = repository.wrapRequestParam("requestParam", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = b_2.F(HttpManager.chatApiPath(118), null, null)
        request.C0(HttpManager.toRequestBody(params))
        NetConfig.a.i()?.a(request)
        d_2.k(request.o(), typeOf<GamResponse<Empty>>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        // Cancellation and NetException are rethrown untouched so the flow sees their real cause;
        // other throwables become ConvertException.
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
