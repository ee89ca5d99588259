/*
 * Configures the OkHttp builder with 30-second connect, read and write timeouts, a disk cache,
 * Net's debug flag, interceptors and the response converter. Application interceptors run in the
 * order they are added. The header interceptor therefore sees each request first, the two
 * debug-only interceptors next, and EncryptInterceptor last before the network. Responses pass
 * back through them in reverse order.
 */
package com.zy.pelsatec.network

import android.content.Context
import android.content.pm.ApplicationInfo
import app.network.debug.NetworkDebugInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug

import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpConfigurer(private val context: Context) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val cacheDir =context.cacheDir
        // 128 shl 20 is 134,217,728 bytes, so this is a 128 MiB cache in the app's cache
        // directory.
        builder.cache(Cache(cacheDir, (128L shl 20)))

        // 1. 调试模式
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        builder.setDebug(isDebuggable)

        // 2. 日志
        val logging = HttpManager.JsonLogger()
        val httpLoggingInterceptor =HttpLoggingInterceptor(logging)
        // 设置日志级别
        httpLoggingInterceptor.level =HttpLoggingInterceptor.Level.BODY //打印的是接口的返回数据

        builder.addInterceptor(CommonHeaderInterceptor())
        // Debug and body logging are gated on the same debuggable-build check as setDebug above.
        if (isDebuggable) {
            builder.addInterceptor(NetworkDebugInterceptor())
            builder.addInterceptor(httpLoggingInterceptor)
        }

        // This is added after the logging interceptors, so logged requests are the ones captured
        // before this interceptor runs.
        builder.addInterceptor(EncryptInterceptor())
        builder.setConverter(HttpManager.ResponseConverter.instance)
    }
}
