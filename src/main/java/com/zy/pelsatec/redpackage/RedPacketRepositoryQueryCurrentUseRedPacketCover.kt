/*
 * Builds a cold flow that posts a paged cover query to common endpoint 172 and emits one parsed
 * GamResponse<CoverData>. The parameters pass through wrapRequestParam, the global interceptor, a
 * type tag and a blocking OkHttp execute, in that order. After that, the converter found on the
 * sent request parses the body.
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
import com.zy.pelsatec.family.CoverData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

// 完全展开 queryCurrentUseRedPacketCover 方法
fun RedPacketRepository.queryCurrentUseRedPacketCover(page: Int): Flow<GamResponse<CoverData>> = flow {
    // 1. 构建参数
    val jsonObject0 = JSONObject()
    jsonObject0.put("type", 8)
    jsonObject0.put("pageNum", page)
    // Because pageSize is fixed at 1, each call asks for a single entry. queryRedPacketCover sends
    // the same type and path, but with pageSize 200.
    jsonObject0.put("pageSize", 1)

    // 2. 构建请求参数
    val request = wrapRequestParam("requestParam", jsonObject0)

    // 3. 构建okhttp对象
    val netRequest = Net.post(HttpManager.commonPath(172))
    netRequest.body = HttpManager.toRequestBody(request)
    NetConfig.requestInterceptor?.interceptor(netRequest)
    // The builder is read only after the interceptor has run, so its changes are kept.
    val okHttpRequestBuilder = netRequest.okHttpRequest

    // 4. 设置请求类型标签
    okHttpRequestBuilder.setKType(
        typeOf<GamResponse<CoverData>>()
    )

    // 5. 构建okhttp请求
    val okHttpRequest = netRequest.buildRequest()

    // 6. 调用okhttp
    val execute = netRequest.okHttpClient.newCall(okHttpRequest).execute()

    // 7. convert解析响应数据
    val response: GamResponse<CoverData> = try {
        // The cast is unchecked for the generic argument, so only the GamResponse class itself is
        // verified at runtime.
        @Suppress("UNCHECKED_CAST")
        execute.request.converter()
            .onConvert<Any>(
                typeOf<GamResponse<CoverData>>().javaType,
                execute
            ) as GamResponse<CoverData>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type, so callers can tell them apart from parse failures.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }

    // If conversion threw, this line is never reached, and the flow ends with that exception
    // instead of a value.
    emit(response)
}
