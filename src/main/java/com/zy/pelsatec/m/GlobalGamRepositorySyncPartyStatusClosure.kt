/*
 * Reports a party's status and visibility with one blocking POST and emits the decoded
 * GamResponse<Empty>. Four fields are built into a JSONObject, and the repository wraps it under
 * voicePartyInfo. The request then passes the optional global interceptor, and the converter
 * decodes the reply with the type tagged on the request.
 */
package com.zy.pelsatec.m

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
import org.json.JSONObject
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

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
        requestParam.put("partyStatus", partyStatus)
        // The partyId argument is sent under the key id.
        requestParam.put("id", partyId)
        requestParam.put("partyVisible", partyVisible)
        // partyBiz is a fixed value, and callers cannot change it.
        requestParam.put("partyBiz", "yuliao")

        // The key here is voicePartyInfo, unlike the requestParam key used by the family lookup
        // and the online-time upload.
        val requestMap = repository.wrapRequestParam("voicePartyInfo", requestParam)

        val httpRequest = Net.post(HttpManager.voicePath(13))
        httpRequest.body = HttpManager.toJsonRequestBody(requestMap)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(httpRequest)

        val type = typeOf<GamResponse<Empty>>()
        httpRequest.okHttpRequest.setKType(type)

        val request = httpRequest.buildRequest()
        val response = httpRequest.okHttpClient.newCall(request).execute()
        // Only CancellationException and NetException escape unwrapped. Every other Throwable from
        // the converter or the cast becomes a ConvertException that holds the response.
        val result = try {
            response.request.converter().onConvert<GamResponse<Empty>>(type.javaType, response) as GamResponse<Empty>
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
