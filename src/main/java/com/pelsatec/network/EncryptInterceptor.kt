/*
 * Encrypts POST bodies and decrypts their responses with CipherUtils, using the component's
 * cipherKey. The check runs in this order. With AppConfig.isFeatureEnabled off, it only strips
 * every "a" query parameter and sends the request. Non-POST or bodiless requests, URLs lacking
 * AppConfig.deviceId, excluded paths and blank bodies all pass through unchanged. Otherwise the
 * body text is encrypted and sent as JSON. The response string is decrypted when that yields text,
 * or kept raw when it does not.
 */
package com.pelsatec.network

import animation.CipherUtils
import com.zy.gamlib.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class EncryptInterceptor : Interceptor {
    val tag = "EncryptInterptor"

    /**
     * Serializes the request body into an in-memory okio Buffer and returns it as UTF-8 text.
     */
    fun readBody(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val bodyContent = buffer.readUtf8()
        return bodyContent
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        if (!AppConfig.isFeatureEnabled) {
            val newHttpUrl =
                httpUrl.newBuilder().removeAllEncodedQueryParameters("a").build()
            return chain.proceed(request.newBuilder().url(newHttpUrl).build())
        }
        if (request.method != "POST" || request.body == null) return chain.proceed(request)
        if (!httpUrl.toString().contains(AppConfig.deviceId)) return chain.proceed(request)
        val encodedPath = httpUrl.encodedPath
        val host = httpUrl.host
        // Both checks test the encoded path, not the host, so the request passes through when the
        // path contains either string.
        if (encodedPath.contains("/api/deviceLog") || encodedPath.contains("as.dun.163.com") ) {
            return chain.proceed(request)
        }
        val requestContent = request.body?.let {
            readBody(it)
        }

        if (requestContent.isNullOrBlank()) return chain.proceed(request)
        // The plaintext is replaced entirely by the cipher text. The media type below is fixed to
        // UTF-8 JSON whatever the original type was.
        val content = CipherUtils.encodeString(requestContent, BaseApplication.application.createComponent().cipherKey())
        val requestBuilder = request.newBuilder()
        val newRequestBody = content.toRequestBody("application/json;charset=utf-8".toMediaType())

        requestBuilder.method(request.method, newRequestBody)

        val response = chain.proceed(requestBuilder.build())
        val responseBody = response.body
        // Reading drains the body, so the response is rebuilt from the string below.
        val bodyString = responseBody?.string()
        responseBody?.close()
        var newBody =
            if (!bodyString.isNullOrEmpty()) {
                bodyString as String
            } else ""

        if (!newBody.isNullOrEmpty()) {
            val decodeString =
                CipherUtils.decodeString(newBody, BaseApplication.application.createComponent().cipherKey())

            // If decoding returns null or empty, the raw response text is kept and passed on
            // unchanged.
            if (!decodeString.isNullOrEmpty()) {

            newBody = decodeString
            }
        }

        return response.newBuilder()
            .body(newBody.toResponseBody(responseBody?.contentType()))
            .build()
    }
}
