/*
 * Asks the chat endpoint chatPath(119) to put one liked emoticon first and returns the Empty-typed
 * reply. The request mirrors moveLikeEmoticon except that a single ID is sent: every collection
 * builds the body, wraps it under "requestParam", applies any configured interceptor, executes the
 * call synchronously and emits one converted GamResponse.
 */
package com.zy.pelsatec.pvp

import com.drake.net.request.converter
import com.drake.net.Net
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 喜欢的表情置顶
 * URL: chatPath(119)
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ChatRepository.moveLikeEmotionToFront(
    id:Int
):Flow<GamResponse<Empty>> = flow {
    val requestParam = JSONObject().apply {
        // The lone ID is wrapped in a one-element list, so the body keeps the same list-valued
        // "ids" field that moveLikeEmoticon sends.
        put("ids", Collections.singletonList(id))
    }
    val wrappedParam = wrapRequestParam("requestParam", requestParam)
    val requestPath = HttpManager.chatPath(119)
    val netRequest = Net.post(requestPath).apply {
        this.body = HttpManager.toRequestBody(wrappedParam)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    }
    val request = netRequest.buildRequest()
    // execute() blocks the thread running the collection until the reply arrives, so the
    // collector's context decides which thread waits.
    val response = netRequest.okHttpClient.newCall(request).execute()
    val result = try {
        response.request.converter()
            .onConvert<GamResponse<Empty>>(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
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
