package com.zy.pelsatec.feature.family

import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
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
fun queryC2CBottomTasksFlow(toUserId: String, repository: FamilyRepository): Flow<GamResponse<FamilyTasks>> = flow {
    val params = JSONObject()
    params.put("groupKey", "chat_session_button")
    params.put("toUserId", toUserId)
    // Wrapped under "requestParam", like the other family requests.
    val paramBody = repository.wrapRequestParam("requestParam", params)
    val netRequest = a_2.d(HttpManager.livePath(272)).apply {
        y(HttpManager.toRequestBody(paramBody))
        // Runs after the body is set so any headers it adds cover the final request.
        NetConfig.requestInterceptor?.interceptor(this)
        // Tells the converter which type to produce
        d_2.d(g(), typeOf<GamResponse<FamilyTasks>>())
    }
    val request = netRequest.b()
    val response = netRequest.f().newCall(request).execute()
    val result = try {
        e_2.a(response.request)
            .a<GamResponse<FamilyTasks>>(typeOf<GamResponse<FamilyTasks>>().javaType, response) as GamResponse<FamilyTasks>
    } catch (e: CancellationException) {
        // Cancellation is rethrown first so it never reaches the wrapping catch below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the response so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    emit(result)
}
