package com.zy.pelsatec.pvp

import com.drake.net.NetConfig
import com.drake.net.b_2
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
import s8.d_2
import s8.e_2

/**
 * Suspend lambda that forwards a caller-built JSON string and emits one converted LuckyBagEvent
 * response.
 */
internal class ChatRepositoryDoRewardRequestActionClosure(
    val params: String,
    val repository: ChatRepository
) : suspend (FlowCollector<GamResponse<LuckyBagEvent>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<LuckyBagEvent>>) {
        // Parsing happens before any request is built, so a malformed string throws JSONException
        // and nothing is sent.
        val requestParam = JSONObject(params)
        // Wrapped under the name params rather than requestParam.
        val wrappedParams = repository.wrapRequestParam("params", requestParam)
        // Synchronous POST; the response body is converted to the expected type
        val request = b_2.F(HttpManager.commonApiPath(169), null, null)
        request.C0(HttpManager.toRequestBody(wrappedParams))
        NetConfig.a.i()?.a(request)
        d_2.k(request.o(), typeOf<GamResponse<LuckyBagEvent>>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        // Converter errors other than cancellation and NetException are rethrown as
        // ConvertException with the response attached.
        val result = try {
            e_2.a(response.request)
                .a(typeOf<GamResponse<LuckyBagEvent>>().javaType, response) as GamResponse<LuckyBagEvent>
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
