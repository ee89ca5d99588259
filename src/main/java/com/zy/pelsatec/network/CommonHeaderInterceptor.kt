/*
 * Adds a random requestId header to each request, and handles own-server calls specially when the
 * app reports a non-blank version name. For those calls, the version name goes out as a Bearer
 * Authorization header and the whole response body is read into memory. If that body is a JSON
 * object with resultCode 401, logout() is posted to the main thread. The response is then rebuilt
 * from the read text, because the original stream has been consumed and closed. In that branch,
 * requests whose URL does not contain ApiConfig.baseUrl go out unchanged, without the requestId
 * header.
 */
package com.zy.pelsatec.network

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zy.gamlib.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

class CommonHeaderInterceptor : Interceptor {
    private val tag = "CommonHeaderInterceptor"
    companion object{
        fun logout(){
            // Called through the main-thread handler from intercept, so logout work does not run
            // on the OkHttp calling thread.
            BaseApplication.application.createComponent().logout()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request
        val original = chain.request()
        val requestBuilder = chain.request().newBuilder()
            .addHeader("requestId", UUID.randomUUID().toString())
        val userAgent = BaseApplication.application.getVersionName()
        request =
            if (userAgent.isNullOrBlank()) {
                requestBuilder.build()
            } else {
                // 只对自己服务器的请求增加accessToken
                if (!original.url.toString().contains(ApiConfig.baseUrl)) {
                    return chain.proceed(original)
                }
                val requestBuilder1 = requestBuilder
                    .header("Authorization", "Bearer $userAgent")
                    .method(original.method, original.body)
                    .build()
                val originResponse = chain.proceed(requestBuilder1)
                val originBody = originResponse.body
                // string() consumes the body stream, so the response below must get a new body
                // built from this text.
                var bodyContent: String =
                    originResponse
                        .body?.string()?: ""
                originBody?.close()
                if (bodyContent.isNotBlank()) {
                    try {
                        val jsonObject = JSONObject(bodyContent)
                        // optInt returns 0 when resultCode is missing or not numeric, so only an
                        // explicit 401 triggers logout.
                        val resultCode = jsonObject.optInt("resultCode")
                        if (resultCode == 401) {
                            ThreadUtils.getMainHandler().post {
                                logout()
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        LogUtils.e("$tag bodyContent:$bodyContent", " url:${original.url}")
                    }
                } else {
                    bodyContent = ""
                }

                // Keeps the original status and headers but swaps in a body made from the read
                // text, with the original content type.
                return originResponse.newBuilder()
                    .body(bodyContent.toResponseBody(originBody?.contentType()))
                    .build()
            }
        // Reached only when the version name is blank; the request then carries just the added
        // requestId header.
        return chain.proceed(request)
    }
}
