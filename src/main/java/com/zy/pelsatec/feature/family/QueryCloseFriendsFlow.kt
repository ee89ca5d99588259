package com.zy.pelsatec.feature.family

import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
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

@OptIn(ExperimentalStdlibApi::class)
fun queryCloseFriendsFlow(page: Int, repository: FamilyRepository): Flow<GamResponse<CloseFriendsResponse>> = flow {
    val m = JSONObject()
    m.put("pageNum", page)
    m.put("sortType", 1)
    m.put("onLine", 0)
    // Uses the "netizen" wrapper key and commonPath, unlike the "requestParam" family calls.
    val paramBody = repository.wrapRequestParam("netizen", m)
    val netRequest = a_2.d(HttpManager.commonPath(50)).apply {
        y(HttpManager.toRequestBody(paramBody))
        // Applied after the body so the interceptor works on the finished request.
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        d_2.d(g(), typeOf<GamResponse<CloseFriendsResponse>>())
    }
    val request = netRequest.b()
    val response = netRequest.f().newCall(request).execute()
    val result = try {
        e_2.a(response.request)
            .a<GamResponse<CloseFriendsResponse>>(typeOf<GamResponse<CloseFriendsResponse>>().javaType, response) as GamResponse<CloseFriendsResponse>
    } catch (e: CancellationException) {
        // Cancellation passes through untouched to keep structured concurrency working.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Remaining converter errors become ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
