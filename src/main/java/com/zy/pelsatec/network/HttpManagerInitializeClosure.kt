/*
 * Configures the OkHttp client builder. It sets 30-second connect, read and write timeouts and a
 * response cache in the app's cache directory. It then adds the interceptors and installs the
 * response converter.
 */
package com.zy.pelsatec.network

import android.content.Context
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

internal class HttpManagerInitializeClosure(private val context: android.content.Context) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        // 1024 * 1024 * 128 = 134,217,728 bytes, a 128 MiB cache limit.
        builder.cache(Cache(context.cacheDir, 1024L * 1024 * 128))

        ApiConfig.apply {
            builder.setDebug(newUiEnabled)
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpManager.JsonLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            // Interceptors run in the order they are added. The logger therefore sees each request
            // before EncryptInterceptor handles it, and each response after it has.
            builder.addInterceptor(CommonHeaderInterceptor())
            // Body-level logging and Net's debug log are on only when newUiEnabled is true.
            if(newUiEnabled) builder.addInterceptor(httpLoggingInterceptor)
            builder.addInterceptor(EncryptInterceptor())

            // HttpManager.GamResponseConverter converts every response from clients built with
            // this setup.
            builder.setConverter(HttpManager.GamResponseConverter)
        }
    }
}
