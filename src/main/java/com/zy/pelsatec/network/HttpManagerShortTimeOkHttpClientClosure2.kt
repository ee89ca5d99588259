/*
 * Builds a fresh OkHttpClient each time it is invoked, with short timeouts and a fixed chain of
 * interceptors.
 */
package com.zy.pelsatec.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds an OkHttpClient with 8 second connect and read timeouts.
 */
internal object HttpManagerShortTimeOkHttpClientClosure2 : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val initClientBuilder: OkHttpClient.Builder =
            OkHttpClient.Builder().connectTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor(HttpManager.JsonLogger())
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // OkHttp runs interceptors in the order they are added: common headers first, then the
        // optional logger, then encryption, so the logger sees each request before it is
        // encrypted.
        initClientBuilder.addInterceptor(CommonHeaderInterceptor())  //添加公共头过滤器
        if (ApiConfig.newUiEnabled) {
            initClientBuilder.addInterceptor(logging)
        }
        initClientBuilder.addInterceptor(EncryptInterceptor())
        return initClientBuilder.build()
    }
}
