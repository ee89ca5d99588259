package com.zy.pelsatec.m

import com.drake.net.NetConfig
import com.drake.net.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import s8.d_2
import s8.e_2
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 同步派对状态与可见性
 * @param partyId 派对ID
 */
internal class GlobalGamRepositorySyncPartyStatusClosure(
    val partyStatus: Int,
    val partyId: Long,
    val partyVisible: Int,
    val repository: GlobalGamRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    /**
     * Reports party status and visibility; one response is emitted per invocation.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        requestParam.put("partyStatus", partyStatus)
        requestParam.put("id", partyId)
        requestParam.put("partyVisible", partyVisible)
        // partyBiz is fixed to "yuliao" for every call regardless of inputs.
        requestParam.put("partyBiz", "yuliao")

        // Unlike the other calls, the fields are wrapped under "voicePartyInfo", not
        // "requestParam".
        val requestMap = repository.wrapRequestParam("voicePartyInfo", requestParam)

        // Endpoint 13 on the voice path; id in the body carries partyId.
        val httpRequest = b_2.F(HttpManager.voicePath(13))
        httpRequest.C0(HttpManager.createRequestBody(requestMap))

        val interceptor = NetConfig.i()
        interceptor?.a(httpRequest)

        val type = typeOf<GamResponse<Empty>>()
        d_2.k(httpRequest.o(), type)

        val request = httpRequest.g()
        val response = httpRequest.n().newCall(request).execute()
        // Cancellation and NetException are rethrown as is so callers can tell them from
        // conversion failures.
        val result = try {
            e_2.a(response.request()).a(type.javaType, response) as GamResponse<Empty>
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
