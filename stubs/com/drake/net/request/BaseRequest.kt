/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.request

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.URLParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/** A request being put together: address, method, OkHttp builder and client; [execute] sends it. */
abstract class BaseRequest {

    var method: Method = Method.GET

    /** The OkHttp request builder; tags and headers set here go out with the call. */
    var okHttpRequest: Request.Builder = Request.Builder()

    /** The client the call goes through (the shared one unless a caller sets another). */
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    protected var httpUrl: HttpUrl.Builder? = null

    /** Coroutine whose cancellation cancels the call (set by Get/Post). */
    @PublishedApi
    internal var job: Job? = null

    /** Sets the address: a full http(s) URL as is, anything else after NetConfig.host. */
    fun setPath(path: String) {
        val full = if (path.startsWith("http://", true) || path.startsWith("https://", true)) path
        else NetConfig.host + path
        httpUrl = full.toHttpUrlOrNull()?.newBuilder() ?: throw URLParseException(full)
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    abstract fun param(name: String, value: String?)

    private var download: DownloadTarget? = null

    fun setDownloadFileName(name: String?) {
        (download ?: DownloadTarget().also { download = it }).fileName = name
    }

    fun setDownloadDir(dir: String?) {
        (download ?: DownloadTarget().also { download = it }).dir = dir
    }

    protected open fun requestBody(): RequestBody? = null

    /** The OkHttp request as it will be sent. */
    open fun buildRequest(): Request {
        val url = httpUrl ?: throw URLParseException("No address set")
        download?.let { okHttpRequest.tag(DownloadTarget::class.java, it) }
        return okHttpRequest.url(url.build()).method(method.name, requestBody()).build()
    }

    /**
     * Sends the request on this thread and converts the answer into [R] with the request's
     * converter. Failures of the call become NetException subtypes; converter failures other
     * than NetException become ConvertException.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val request = buildRequest()
        val response = call(request)
        try {
            return request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    @PublishedApi
    internal fun call(request: Request): Response {
        val call = okHttpClient.newCall(request)
        val handle = job?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
        try {
            val response = call.execute()
            if (NetConfig.debug) Log.d("Net", "${request.method} ${request.url} -> ${response.code}")
            return response
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: UnknownHostException) {
            throw e
        } catch (e: IOException) {
            if (job?.isCancelled == true) throw CancellationException("The request was cancelled").apply { initCause(e) }
            throw HttpFailureException(request, e.message, e)
        } finally {
            handle?.dispose()
        }
    }
}
