/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net

import android.util.Log
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest

/** Entry point: builds requests whose execute() sends them through OkHttp. */
object Net {

    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            tag(tag)
            block?.invoke(this)
        }

    @PublishedApi
    internal fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            method = Method.GET
            tag(tag)
            block?.invoke(this)
        }

    /** Logs [message] (a Throwable with its stack trace) under the tag "Net" while NetConfig.debug is on. */
    fun debug(vararg message: Any?) {
        if (!NetConfig.debug) return
        message.forEach {
            if (it is Throwable) Log.d("Net", it.message, it) else Log.d("Net", it.toString())
        }
    }
}
