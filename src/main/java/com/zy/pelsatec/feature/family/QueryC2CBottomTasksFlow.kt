/*
 * Requests tasks for the "chat_session_button" group and a given target user from a fixed
 * endpoint, and emits the decoded GamResponse. As in the other flows, each collection sends one
 * blocking request. Converter failures other than cancellation and NetException surface as
 * ConvertException.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

@OptIn(ExperimentalStdlibApi::class)
fun queryC2CBottomTasksFlow(toUserId: String, repository: FamilyRepository): Flow<GamResponse<FamilyTasks>> = flow {
    val params = JSONObject()
    // The group key is constant, so only toUserId varies between calls, and an empty id is sent as
    // is.
    params.put("groupKey", "chat_session_button")
    params.put("toUserId", toUserId)
    val paramBody = repository.wrapRequestParam("requestParam", params)
    val netRequest = Net.post(HttpManager.livePath(272)).apply {
        this.body = HttpManager.toRequestBody(paramBody)
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        okHttpRequest.setKType(typeOf<GamResponse<FamilyTasks>>())
    }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    // Cancellation and NetException are rethrown untouched so coroutine cancellation and network
    // errors keep their type. Anything else, including a failed cast of the converter's result, is
    // wrapped together with the response.
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<FamilyTasks>>(typeOf<GamResponse<FamilyTasks>>().javaType, response) as GamResponse<FamilyTasks>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
