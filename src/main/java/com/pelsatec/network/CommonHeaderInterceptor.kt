/*
 * Adds a random requestId header and, when BaseApplication.application.versionName is non-blank
 * and the URL contains AppConfig.deviceId, a Bearer Authorization header built from that value.
 * For these authorized calls the whole response body is read into a string and checked as JSON. A
 * resultCode of 401 triggers logout on the main thread. The response is then rebuilt around the
 * buffered string, because reading the body consumes it.
 */
package com.pelsatec.network

import app.clientlog.BaseLog
import com.blankj.utilcode.util.ThreadUtils
import com.zy.gamlib.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.util.UUID

class CommonHeaderInterceptor : Interceptor {
    val tag = "CommonHeaderInterceptor"
    companion object {
        /**
         * Runs the component's handleUnauthorized. intercept only calls it through the main-thread
         * handler.
         */
        fun logout() {
            BaseApplication.application.createComponent().handleUnauthorized()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = chain.request().newBuilder()
            .addHeader("requestId", UUID.randomUUID().toString())
        val authToken = BaseApplication.application.versionName
        // With a blank token the request still carries requestId, but the response is returned
        // untouched.
        if (authToken.isNullOrBlank()) return chain.proceed(requestBuilder.build())
        // URLs without deviceId go out as the original request, so they carry no requestId header
        // either.
        if (!request.url.toString().contains(AppConfig.deviceId)) return chain.proceed(request)
        val response = chain.proceed(
            requestBuilder
                .header("Authorization", "Bearer $authToken")
                .method(request.method, request.body)
                .build()
        )
        val responseBody = response.body
        // string() drains the body, so the response must be rebuilt from bodyString before it is
        // returned.
        val bodyString = responseBody?.string()
        responseBody?.close()
        try {
            if (!bodyString.isNullOrBlank()) {
                val responseJson = JSONObject(bodyString)
                val resultCode = responseJson.optInt("resultCode")
                // The interceptor runs on an OkHttp thread, so logout is posted to the main looper
                // rather than run inline.
                if (resultCode == 401) ThreadUtils.getMainHandler().post {
                    logout()
                }

            }
        } catch (e: Throwable) {
            // A body that is not JSON only gets logged, and the response is still returned to the
            // caller.
            e.printStackTrace()
            BaseLog.logDebugTagged("CommonHeaderInterceptor bodyContent:$bodyString", " url:${request.url}")
        }

        // A null or blank body becomes an empty string, so the rebuilt response always has a body.
        val newBody =
            (if (!bodyString.isNullOrBlank()) bodyString else "")

        return response.newBuilder()
            .body(newBody.toResponseBody(responseBody?.contentType()))
            .build()
    }




}
