/*
 * Sends a gift request and emits the converted body as a plain String. The caller's map is copied
 * into a JSONObject, the repository wraps it under the caller's key, and it is posted to the chat
 * path chosen by code. HttpManager's short-timeout client replaces the default client before the
 * call is made.
 */
package com.zy.pelsatec.m

import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.Net
import android.util.ArrayMap
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 发送礼物
 */
internal class GlobalGamRepositorySendGiftClosure(
    val key: String,
    val arrayMap: ArrayMap<String, Any>,
    val code: Int,
    val repository: GlobalGamRepository,
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        JSONObject().put(key, arrayMap)
        val newParam = repository.wrapRequestParam(key, JSONObject(arrayMap))

        val httpRequest = Net.post(HttpManager.chatPath(code))
        // Replaced before newCall below reads httpRequest.okHttpClient, so this client makes the
        // call.
        httpRequest.okHttpClient = HttpManager.shortTimeOkHttpClient
        httpRequest.body = HttpManager.toJsonRequestBody(newParam)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(httpRequest)

        // With String as the target type, the converter's output is emitted without a model class.
        // A converter result that is not a String fails the cast and is wrapped as a
        // ConvertException.
        val type = typeOf<String>()
        httpRequest.okHttpRequest.setKType(type)

        val request = httpRequest.buildRequest()
        val response = httpRequest.okHttpClient.newCall(request).execute()
        val result = try {
            response.request.converter().onConvert<String>(type.javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
        collector.emit(result)
    }
}
