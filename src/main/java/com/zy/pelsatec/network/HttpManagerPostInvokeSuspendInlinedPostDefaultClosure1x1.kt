package com.zy.pelsatec.network

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.k0_2
import request.BodyRequestBuilder
import request.RequestHelper
import request.ResponseParser
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Executes a POST request synchronously and converts the response body to a String
 */
class HttpManagerPostInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val configBlock: ((BodyRequestBuilder) -> Unit)?
) : suspend (CoroutineScope) -> String {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): String {
        // Fails fast if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val requestBuilder = BodyRequestBuilder().apply {
            setUrl(path)
            setMethod(Method.POST)
            setExceptionHandler(scope.coroutineContext[k0_2.s2])
            setTag(tag)
            // Caller config runs first; the global NetConfig hook can still change the builder
            // afterwards.
            configBlock?.invoke(this)
            NetConfig.i()?.a(this)
        }

        RequestHelper.applyType(requestBuilder.params, typeOf<String>())

        val request = requestBuilder.build()

        // Synchronous call; it blocks the current thread until the response arrives.
        val response = requestBuilder.client.newCall(request).execute()
        try {
            return ResponseParser.converterFor(response.request()).convert(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network exceptions keep their original type for callers.
            throw e
        } catch (e: Throwable) {
            // Other errors become a ConvertException that carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
