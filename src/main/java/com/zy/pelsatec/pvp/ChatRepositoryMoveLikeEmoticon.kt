/*
 * Sends the given emoticon IDs to the chat endpoint chatPath(122) and reports the server's
 * Empty-typed GamResponse. Each collection of the returned flow performs one blocking POST: the
 * IDs go into the body under "ids", the body is wrapped under "requestParam", any configured Net
 * interceptor runs, and the reply is converted using the type tagged on the request.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 移动喜欢的表情
 * URL: chatPath(122)
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ChatRepository.moveLikeEmoticon(ids: List<Int>):Flow<GamResponse<Empty>> = flow {
    val requestParam = JSONObject().apply {
        put("ids", ids)
    }
    val wrappedParam = wrapRequestParam("requestParam", requestParam)
    val requestPath = HttpManager.chatPath(122)
    val netRequest = Net.post(requestPath).apply {
        this.body = HttpManager.toRequestBody(wrappedParam)
        NetConfig.requestInterceptor?.interceptor(this)
        // The same KType is passed to onConvert below, so the tag and the conversion target stay
        // in step.
        okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
    }
    val request = netRequest.buildRequest()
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
