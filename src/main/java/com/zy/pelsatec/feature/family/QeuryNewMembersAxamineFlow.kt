package com.zy.pelsatec.feature.family

import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.family.ApplyRecordWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import e6.d_2
import e6.e_2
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
    // Page fields go under "pageNum" and "pageSize", not the parameter names.
    m.put("pageNum", page)
    m.put("pageSize", size)
    val paramBody = repository.wrapRequestParam("requestParam", m)
    val netRequest = a_2.d(HttpManager.livePath(205)).apply {
        y(HttpManager.toRequestBody(paramBody))
        // Applied after the body so the interceptor sees the complete request.
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        d_2.d(g(), typeOf<GamResponse<ApplyRecordWrap>>())
    }
    val request = netRequest.b()
    val response = netRequest.f().newCall(request).execute()
    val result = try {
        e_2.a(response.request)
            .a<GamResponse<ApplyRecordWrap>>(typeOf<GamResponse<ApplyRecordWrap>>().javaType, response) as GamResponse<ApplyRecordWrap>
    } catch (e: CancellationException) {
        // Cancellation must keep propagating unchanged to stop the coroutine.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type for callers that tell them apart.
        throw e
    } catch (e: Throwable) {
        // Only unknown converter failures become ConvertException, carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
