/*
 * Builds a cold flow that, when collected, posts the red packet id to live endpoint 223, runs the
 * call synchronously and emits one parsed GamResponse<OpenRedPacket>. The JSON is wrapped by
 * wrapRequestParam, passed through the global request interceptor, tagged with the expected type,
 * built, and sent with OkHttp's blocking execute. The blocking network call therefore runs on
 * whatever dispatcher collects the flow.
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
import com.zy.pelsatec.family.OpenRedPacket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

// 完全展开 openRedPacket 方法
fun RedPacketRepository.openRedPacket(id: Int): Flow<GamResponse<OpenRedPacket>> = flow {
    // 1. 构建参数
    val jsonObject0 = JSONObject()
    // The id goes into the body as a plain integer with no range check, so zero or negative ids
    // reach the server unchanged.
    jsonObject0.put("id", id)

    // 2. 构建请求参数
    val request = wrapRequestParam("requestParam", jsonObject0)

    // 3. 构建okhttp对象
    val netRequest = Net.post(HttpManager.livePath(223))
    netRequest.body = HttpManager.toRequestBody(request)
    // The interceptor is optional and is skipped when NetConfig has none. It runs before the
    // OkHttp builder is read, so whatever it changes ends up in the built request.
    NetConfig.requestInterceptor?.interceptor(netRequest)
    val okHttpRequestBuilder = netRequest.okHttpRequest

    // 4. 设置请求类型标签
    okHttpRequestBuilder.setKType(
        typeOf<GamResponse<OpenRedPacket>>()
    )

    // 5. 构建okhttp请求
    val okHttpRequest = netRequest.buildRequest()

    // 6. 调用okhttp
    val execute = netRequest.okHttpClient.newCall(okHttpRequest).execute()

    // 7. convert解析响应数据
    val response: GamResponse<OpenRedPacket> = try {
        @Suppress("UNCHECKED_CAST")
        execute.request.converter()
            .onConvert<Any>(
                typeOf<GamResponse<OpenRedPacket>>().javaType,
                execute
            ) as GamResponse<OpenRedPacket>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so that coroutine cancellation is not turned into a
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a failed cast to GamResponse, is wrapped together with the
        // executed response.
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }

    // Exactly one value is emitted per collection, and each new collection sends a fresh request.
    emit(response)
}
