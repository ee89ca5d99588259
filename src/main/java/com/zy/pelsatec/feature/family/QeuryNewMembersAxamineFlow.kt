/*
 * Fetches one page of records from a fixed endpoint and emits the decoded GamResponse. The cold
 * flow does its work only when collected and runs the request synchronously on the collector's
 * thread. It ends after one emission or an exception.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.ApplyRecordWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 申请处理
 * @param page 页码
 * @param size 条数
 */
@OptIn(ExperimentalStdlibApi::class)
fun qeuryNewMembersAxamineFlow(page: Int, size: Int, repository: FamilyRepository): Flow<GamResponse<ApplyRecordWrap>> = flow {
    val m = JSONObject()
    // Page and size are sent unchanged as pageNum and pageSize, with no range check, so zero or
    // negative values reach the server as given.
    m.put("pageNum", page)
    m.put("pageSize", size)
    val paramBody = repository.wrapRequestParam("requestParam", m)
    val netRequest = Net.post(HttpManager.livePath(205)).apply {
        this.body = HttpManager.toRequestBody(paramBody)
        // The shared interceptor runs only when one is configured. It runs before the result type
        // is tagged and before buildRequest(), so any changes it makes are part of the request
        // that is sent.
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        okHttpRequest.setKType(typeOf<GamResponse<ApplyRecordWrap>>())
    }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<ApplyRecordWrap>>(typeOf<GamResponse<ApplyRecordWrap>>().javaType, response) as GamResponse<ApplyRecordWrap>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
