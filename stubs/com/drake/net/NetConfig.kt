/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Global settings: base address, the shared OkHttpClient, the converter and the request hook. */
object NetConfig {
    /** Prefixed to request paths that are not full http(s) URLs. */
    var host: String = ""

    lateinit var app: Context

    var okHttpClient: OkHttpClient = OkHttpClient()

    var requestInterceptor: RequestInterceptor? = null

    var converter: NetConverter = NetConverter.DEFAULT

    /** Set by OkHttpClient.Builder.setDebug: logs each call's address and status. */
    var debug: Boolean = false

    /** Stores host and context and builds the shared client with the caller's settings. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
