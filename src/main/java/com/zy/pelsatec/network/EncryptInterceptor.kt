/*
 * Encrypts POST bodies sent to the app's own server and decrypts the replies, both with
 * CipherUtils and the component's safeKey. Outside production with testEnabled off, nothing is
 * encrypted; every query parameter named a is stripped from the URL instead. Otherwise, non-POST
 * or bodyless requests, URLs not containing baseUrl, device-log paths and the listed skip path
 * pass through untouched. An empty response body stays empty, and a reply that decodes to null or
 * empty is forwarded as received.
 */
package com.zy.pelsatec.network

import com.zy.gamlib.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import animation.CipherUtils
import java.io.IOException

class EncryptInterceptor: Interceptor {

    private val tag = "EncryptInterptor"

    /**
     * Writes the body into an in-memory buffer and returns its bytes as UTF-8 text.
     */
    private fun readRequestBody(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // 非正式环境且未开启 testEnabled 时：不加密，但移除 a 参数
        if (!ApiConfig.isProductionEnv && !EnvConfig.testEnabled) {
            val newUrl = url.newBuilder()
                .removeAllEncodedQueryParameters("a")
                .build()
            return chain.proceed(request.newBuilder().url(newUrl).build())
        }

        if (request.method != "POST" || request.body == null) {
            return chain.proceed(request)
        }
        if (!url.toString().contains(ApiConfig.baseUrl)) {
            return chain.proceed(request)
        }

        val path = url.encodedPath
        val host = url.host

        if (path.contains("/api/deviceLog")) {
            return chain.proceed(request)
        }

        // 跳过易盾上传 app 的请求日志请求
        if (path.contains("as.dun.163.com")) {
            return chain.proceed(request)
        }

        // A blank body is sent as it is rather than encrypted.
        val bodyContent = request.body?.let { readRequestBody(it) }

        if (bodyContent.isNullOrBlank()) {
            return chain.proceed(request)
        }
        val encryptJson = CipherUtils.encodeString(bodyContent, BaseApplication.application.createComponent().safeKey)
        // The encrypted text replaces the body with a JSON UTF-8 media type, whatever the original
        // content type was.
        val requestBody = encryptJson
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        val builder = request.newBuilder()
        builder.method(request.method, requestBody)

        val response: Response = chain.proceed(builder.build())
        var newBodyStr: String ?= null
        val originBody = response.body
        val responseBody = response.body
        // string() consumes the stream, which is why a new response body is built at the end.
        var str = responseBody
                ?.string()
        originBody?.close()
        if (str?.isNotEmpty() == true) {
            newBodyStr = CipherUtils.decodeString(str, BaseApplication.application.createComponent().safeKey)
            // If decryption gives null or empty, str keeps the raw response text.
            if (newBodyStr.isNullOrEmpty().not()) {
                str = newBodyStr
            }
        } else {
            str = ""
        }

        return response.newBuilder()
            .body((str ?: "").toResponseBody(originBody?.contentType()))
            .build()
    }
}
