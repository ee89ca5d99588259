/*
 * Builds a cold flow that posts a new red packet to live endpoint 222 and emits one
 * GamResponse<CheckRedPacketStatusResult>. It shares the request pipeline of the other red packet
 * flows. Only the body fields differ, with familyId added when one is given.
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

// 完全展开 sendRedPacket 方法
fun RedPacketRepository.sendRedPacket(amount: Int, words: String, totalCount: Int, familyId: Int?): Flow<GamResponse<CheckRedPacketStatusResult>> = flow {
    // 1. 构建参数
    val jsonObject0 = JSONObject()
    // amount and totalCount are passed through with no checks, so zero or negative values reach
    // the server as they are.
    jsonObject0.put("amount", amount)
    // The words argument is sent under the key message.
    jsonObject0.put("message", words)
    jsonObject0.put("totalCount", totalCount)
    // A null familyId leaves the key out instead of sending null. For example, amount 100, words
    // "hi", totalCount 5 and no familyId give the object
    // {"amount":100,"message":"hi","totalCount":5}.
    if(familyId != null){
        jsonObject0.put("familyId", familyId)
    }

    // 2. 构建请求参数
    val request = wrapRequestParam("requestParam", jsonObject0)

    // 3. 构建okhttp对象
    val netRequest = Net.post(HttpManager.livePath(222))
    netRequest.body = HttpManager.toRequestBody(request)
    NetConfig.requestInterceptor?.interceptor(netRequest)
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
        // The cast verifies only the raw GamResponse class, not its type argument.
        @Suppress("UNCHECKED_CAST")
        execute.request.converter()
            .onConvert<Any>(
                typeOf<GamResponse<CheckRedPacketStatusResult>>().javaType,
                execute
            ) as GamResponse<CheckRedPacketStatusResult>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine stops normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures that are neither cancellation nor NetException are reported as ConvertException
        // carrying the executed response.
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }

    // The flow is cold, so each collection posts the red packet again; collecting it twice sends
    // two requests.
    emit(response)
}
