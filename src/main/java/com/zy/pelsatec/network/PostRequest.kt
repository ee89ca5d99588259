/*
 * Builds a POST request, runs it synchronously inside the coroutine and returns the body parsed as
 * a String. The caller's block edits the builder before the NetConfig step, and parse errors other
 * than cancellation or NetException are rethrown as a ConvertException carrying the response.
 */
package com.zy.pelsatec.network

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.k0_2
import netrequest.RequestBuilder2
import netrequest.RequestHelper
import netrequest.ResponseParser
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 POST 方式同步执行请求，并把响应体转换为字符串返回。
 */
internal class PostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((RequestBuilder2) -> Unit)?
) : suspend (CoroutineScope) -> String {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): String {
        // Throws CancellationException if the scope is already cancelled, so nothing is built or
        // sent.
        scope.coroutineContext.ensureActive()
        val rb = RequestBuilder2()
        rb.url = path; rb.method = Method.POST; rb.job = scope.coroutineContext[k0_2.s2]; rb.tag = tag
        block?.invoke(rb)
        NetConfig.i()?.a(rb)
        RequestHelper.setType(rb.config(), typeOf<String>())
        val req = rb.build()
        // Synchronous call: the coroutine's thread waits here for the response.
        val resp = rb.client().newCall(req).execute()
        return try {
            ResponseParser.forRequest(resp.request).parse(typeOf<String>().javaType, resp) as String
        } catch (e: CancellationException) { throw e }
        catch (e: NetException) { throw e }
        catch (t: Throwable) { throw ConvertException(resp, "An unexpected error occurred in the converter", t) }
    }
}
