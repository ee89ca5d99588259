/*
 * Fetches one page of data typed as CloseFriendsResponse and emits the decoded reply. Unlike the
 * family calls, the JSON is wrapped under "netizen" and the path comes from commonPath. Otherwise
 * it follows the same steps: build the body, intercept, tag the type, execute, convert.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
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
    // sortType and onLine are fixed, so the caller only chooses the page number.
    m.put("sortType", 1)
    m.put("onLine", 0)
    val paramBody = repository.wrapRequestParam("netizen", m)
    val netRequest = Net.post(HttpManager.commonPath(50)).apply {
        this.body = HttpManager.toRequestBody(paramBody)
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        okHttpRequest.setKType(typeOf<GamResponse<CloseFriendsResponse>>())
    }
    // buildRequest() has to come after the apply block, because the body, the interceptor's
    // changes and the KType tag must all be on the builder before the OkHttp Request is created.
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<CloseFriendsResponse>>(typeOf<GamResponse<CloseFriendsResponse>>().javaType, response) as GamResponse<CloseFriendsResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
