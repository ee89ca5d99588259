/*
 * Fetches a family by its number with one blocking POST and emits the decoded
 * GamResponse<FamilyWrap> to the collector. The repository wraps the parameter, the wrapped map is
 * sent as JSON, and the converter taken from the request decodes the reply using the same type
 * tagged onto the request.
 */
package com.zy.pelsatec.m

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 通过家族编号查询家族信息
 */
internal class GlobalGamRepositoryFetchFamilyByFamilyNoClosure(
    val familyNo: String,
    val repository: GlobalGamRepository,
) : suspend (FlowCollector<GamResponse<FamilyWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWrap>>) {
        val requestParam = JSONObject()
        requestParam.put("familyNo", familyNo)

        val requestMap = repository.wrapRequestParam("requestParam", requestParam)

        val httpRequest = Net.post(HttpManager.livePath(218))
        httpRequest.body = HttpManager.toJsonRequestBody(requestMap)
        val interceptor = NetConfig.requestInterceptor
        // Runs after the body is set and before buildRequest, so the interceptor's changes reach
        // the sent request; it is skipped when no interceptor is configured.
        interceptor?.interceptor(httpRequest)

        val type = typeOf<GamResponse<FamilyWrap>>()
        httpRequest.okHttpRequest.setKType(type)

        val request = httpRequest.buildRequest()
        val response = httpRequest.okHttpClient.newCall(request).execute()
        // CancellationException and NetException propagate as they are; any other converter
        // failure becomes a ConvertException that holds the response, and then nothing is emitted.
        val result = try {
            response.request.converter().onConvert<GamResponse<FamilyWrap>>(type.javaType, response) as GamResponse<FamilyWrap>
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
        // Exactly one value is emitted per invocation.
        collector.emit(result)
    }
}
