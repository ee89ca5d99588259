/*
 * Builds a GET request, runs it inside the coroutine and returns the response body converted to a
 * String. The builder takes the URL, method, the handler found in the scope's context, the tag,
 * the caller's config block and last the NetConfig hook when one exists. The String type is
 * applied to the params before build. The response then goes through the converter chosen for its
 * request.
 */
package com.zy.pelsatec.network

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.k0_2
import request.RequestBuilder
import request.RequestHelper
import request.ResponseParser
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行GET请求，并将响应体转换为String
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getCoroutineBody(
    url: String,
    tag: Any? = null,
    configBlock: ((RequestBuilder) -> Unit)? = null
): String {
    // Stops with cancellation before anything is built if the scope is no longer active.
    coroutineContext.ensureActive()
    val requestBuilder = RequestBuilder().apply {
        setUrl(url)
        setMethod(Method.GET)
        setExceptionHandler(coroutineContext[k0_2.s2])
        setTag(tag)
        configBlock?.invoke(this)
        NetConfig.i()?.a(this)
    }
    RequestHelper.applyType(requestBuilder.params, typeOf<String>())
    val request = requestBuilder.build()
    // OkHttp's execute() blocks the current thread until the response arrives.
    val response = requestBuilder.client.newCall(request).execute()
    try {
        return ResponseParser.converterFor(response.request())
            .convert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
