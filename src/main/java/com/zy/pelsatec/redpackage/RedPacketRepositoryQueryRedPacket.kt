/*
 * Builds a cold flow that posts a red packet id to live endpoint 224 and emits one
 * GamResponse<CheckRedPacketStatusResult>, the same result type that sendRedPacket parses. It
 * follows the same pipeline as the other red packet flows: wrap the JSON, apply the global
 * interceptor, tag the expected type, execute synchronously, then convert.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

// 完全展开 queryRedPacket 方法
fun RedPacketRepository.queryRedPacket(id: Int): Flow<GamResponse<CheckRedPacketStatusResult>> = flow {
    // 1. 构建参数
    val jsonObject0 = JSONObject()
    jsonObject0.put("id", id)

    // 2. 构建请求参数
    val request = wrapRequestParam("requestParam", jsonObject0)

    // 3. 构建okhttp对象
    val netRequest = Net.post(HttpManager.livePath(224))
    netRequest.body = HttpManager.toRequestBody(request)
    // A null interceptor leaves the request exactly as Net.post and the body assignment produced
    // it.
    NetConfig.requestInterceptor?.interceptor(netRequest)
    // setKType is applied to this builder before buildRequest, so the type tag travels on the
    // request that the converter later reads.
    val okHttpRequestBuilder = netRequest.okHttpRequest

    // 4. 设置请求类型标签
    okHttpRequestBuilder.setKType(
        typeOf<GamResponse<CheckRedPacketStatusResult>>()
    )

    // 5. 构建okhttp请求
    val okHttpRequest = netRequest.buildRequest()

    // 6. 调用okhttp
    val execute = netRequest.okHttpClient.newCall(okHttpRequest).execute()

    // 7. convert解析响应数据
    val response: GamResponse<CheckRedPacketStatusResult> = try {
        // The converter comes from execute.request, the request that was actually sent, and not
        // from the builder.
        @Suppress("UNCHECKED_CAST")
        execute.request.converter()
            .onConvert<Any>(
                typeOf<GamResponse<CheckRedPacketStatusResult>>().javaType,
                execute
            ) as GamResponse<CheckRedPacketStatusResult>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // ConvertException keeps the executed response together with the original cause.
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }

    // Nothing is emitted on failure; the exception ends the flow for its collector.
    emit(response)
}
