/*
 * Builds a cold flow that requests one page of up to 200 covers from common endpoint 172 and emits
 * one parsed GamResponse<CoverData>. The request goes through wrapRequestParam, the global
 * interceptor, a type tag and a blocking OkHttp execute before the type-matched converter parses
 * it. The blocking call runs on the collector's dispatcher.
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

// 完全展开 queryRedPacketCover 方法
fun RedPacketRepository.queryRedPacketCover(page: Int): Flow<GamResponse<CoverData>> = flow {
    // 1. 构建参数
    val jsonObject0 = JSONObject()
    // Type 8 is the same value that queryCurrentUseRedPacketCover sends to the same path.
    jsonObject0.put("type", 8)
    jsonObject0.put("pageNum", page)
    // This page size is the only difference from queryCurrentUseRedPacketCover, which asks for 1
    // entry instead of 200.
    jsonObject0.put("pageSize", 200)

    // 2. 构建请求参数
    val request = wrapRequestParam("requestParam", jsonObject0)

    // 3. 构建okhttp对象
    val netRequest = Net.post(HttpManager.commonPath(172))
    netRequest.body = HttpManager.toRequestBody(request)
    // The interceptor runs before the builder is read, so its changes reach the built request.
    NetConfig.requestInterceptor?.interceptor(netRequest)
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
        // The unchecked cast only checks the raw GamResponse class; the CoverData argument is
        // trusted to the converter.
        @Suppress("UNCHECKED_CAST")
        execute.request.converter()
            .onConvert<Any>(
                typeOf<GamResponse<CoverData>>().javaType,
                execute
            ) as GamResponse<CoverData>
    } catch (e: CancellationException) {
        // Cancellation passes through as is, so it stops the collector instead of appearing as a
        // parse error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }

    // One page is emitted per collection, and collecting again repeats the request.
    emit(response)
}
