/*
 * Fetches the subsidy record between the user whose ID BaseApplication holds and another user, as
 * a typed GamResponse. The cold flow does all its work on each collection: it builds the JSON
 * body, wraps it under "sendIM", lets any configured Net interceptor adjust the request, runs the
 * OkHttp call synchronously on the collector's thread and emits the one converted result. Errors
 * reach the collector as thrown exceptions, never as emitted values.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Queries the subsidy record between the current user and [toUser].
 * URL: chatPath(128)
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ChatRepository.getFemaleUserSubsily(
    toUser: String?
): Flow<GamResponse<UserSubsidyRecord>> = flow {
    // A null toUser leaves toUserId out of the body, since org.json removes a key that is put with
    // null.
    val requestParam = JSONObject().apply {
        put("formUserId", BaseApplication.getInstance().getUserId())
        put("toUserId", toUser)
    }
    val wrappedParam = wrapRequestParam("sendIM", requestParam)
    val requestPath = HttpManager.chatPath(128)
    val netRequest = Net.post(requestPath).apply {
        this.body = HttpManager.toRequestBody(wrappedParam)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<UserSubsidyRecord>>())
    }
    val request = netRequest.buildRequest()
    val response = netRequest.okHttpClient.newCall(request).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<UserSubsidyRecord>>(typeOf<GamResponse<UserSubsidyRecord>>().javaType, response) as GamResponse<UserSubsidyRecord>
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
    emit(result)
}
