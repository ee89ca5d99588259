/*
 * Retries a call on timeouts, connect failures and TLS handshake failures, and on 503 or 504
 * responses; maxRetries counts total attempts, not extra ones. Before each retry it waits for a
 * numeric Retry-After value in seconds if the response has one. Otherwise it waits an exponential
 * delay based on baseDelayMs, with optional ±25% jitter; with the default baseDelayMs of 0 and no
 * header, the wait is zero. Bodies of GET, HEAD, PUT and DELETE are buffered once so later
 * attempts can resend them, while other methods reuse the original request. When attempts run out
 * after an exception, that exception is rethrown.
 */
package com.zy.pelsatec.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlin.math.max
import kotlin.math.pow

class RetryInterceptor @JvmOverloads constructor(
    private var maxRetries: Int = 3,
    private var baseDelayMs: Long = 0L,
    private var enableJitter: Boolean = false
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // The body is written into the buffer once, before the first attempt; for other methods
        // bodyBuffer stays null.
        val bodyBuffer: Buffer? = originalRequest.body?.let { body ->
            if (isRetryableMethod(originalRequest)) Buffer().also { body.writeTo(it) } else null
        }

        var lastException: IOException? = null
        var lastResponse: Response? = null
        var retryCount = 0

        // Example with maxRetries 3: attempts run at retryCount 0, 1 and 2, and a 503 on the third
        // attempt is returned because retryCount + 1 reaches 3.
        while (retryCount < maxRetries) {
            val requestToUse = buildRetryRequest(originalRequest, bodyBuffer, retryCount)

            try {
                val response = chain.proceed(requestToUse)
                lastResponse = response

                // Any non-success code other than 503 or 504 is returned at once, as is every
                // response on the last attempt.
                if (response.isSuccessful || retryCount + 1 >= maxRetries ||
                    !shouldRetryResponse(response, retryCount)) {
                    return response
                }
                // 关闭需要重试的响应后再等待
                closeResponse(response)
                retryCount++
                sleepBeforeRetry(retryCount, response)
                continue
            } catch (e: IOException) {
                lastException = e
                // Other IOExceptions end the loop at once and are rethrown below.
                if (!shouldRetryException(e, retryCount)) break
                // An exception on the last attempt still passes shouldRetryException, because
                // retryCount is below maxRetries, so the loop ends by its own condition and the
                // exception is rethrown.
                retryCount++
                sleepBeforeRetry(retryCount, null)
            }
        }

        lastException?.let { throw it }
        // With no exception recorded, this is reached only when maxRetries is 0 or less and no
        // attempt ran, so it throws.
        return lastResponse ?: throw IOException("Unknown error occurred")
    }

    private fun buildRetryRequest(original: Request, bodyBuffer: Buffer?, retryCount: Int): Request {
        // The first attempt sends the original request; later attempts wrap the buffer in a fresh
        // body.
        return if (retryCount == 0 || bodyBuffer == null) {
            original
        } else {
            original.newBuilder()
                .method(original.method, RetryRequestBody(original, bodyBuffer))
                .build()
        }
    }

    private fun computeBackoffDelay(retryCount: Int, response: Response?): Long {
        // Retry-After is read only as whole seconds, so "2" gives 2000 ms; a date or other
        // non-numeric value falls through to the computed delay.
        response?.header("Retry-After")?.let { headerValue ->
            try {
                return TimeUnit.SECONDS.toMillis(headerValue.toLong())
            } catch (e: NumberFormatException) {}
        }

        // Example: baseDelayMs 500 gives 500 ms before retry 1 and 1000 ms before retry 2, because
        // the exponent is retryCount - 1.
        val delay = (baseDelayMs * 2.0.pow((retryCount - 1).toDouble())).toLong()
        val jitteredDelay = if (enableJitter) {
            // Jitter shifts the delay by up to 25% either way, so 1000 ms becomes something
            // between 750 and 1250 ms.
            delay + (delay * 0.25 * (Math.random() * 2 - 1)).toLong()
        } else {
            delay
        }
        return max(jitteredDelay, 0L)
    }

    private fun closeResponse(response: Response) {
        // Closes only when a body is present, and ignores errors from close so the retry still
        // goes ahead.
        response.body?.let {
            try {
                response.close()
            } catch (e: Exception) {}
        }
    }

    private fun isRetryableMethod(request: Request): Boolean {
        return with(request.method) {
            equals("GET", ignoreCase = true) ||
                    equals("HEAD", ignoreCase = true) ||
                    equals("PUT", ignoreCase = true) ||
                    equals("DELETE", ignoreCase = true)
        }
    }

    private fun shouldRetryException(e: IOException, retryCount: Int): Boolean {
        if (retryCount >= maxRetries) return false
        return e is SocketTimeoutException ||
                e is ConnectException ||
                e is SSLHandshakeException ||
                e.cause is SSLHandshakeException
    }

    private fun shouldRetryResponse(response: Response, retryCount: Int): Boolean {
        if (retryCount >= maxRetries) return false
        // Only 503 and 504 count here; 429 and other 5xx codes are returned without a retry.
        return response.code in listOf(503, 504)
    }

    private fun sleepBeforeRetry(retryCount: Int, response: Response?) {
        try {
            val delay = computeBackoffDelay(retryCount, response)
            TimeUnit.MILLISECONDS.sleep(delay)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag, then turns the interruption into an unchecked exception
            // that ends the call.
            Thread.currentThread().interrupt()
            throw RuntimeException("Retry interrupted", e)
        }
    }

    /**
     * Replays the buffered bytes; copyTo leaves the buffer unread, so each attempt can write the
     * full body again.
     */
    private class RetryRequestBody(
        private val request: Request,
        private val buffer: Buffer
    ) : RequestBody() {

        /**
         * Takes the content type from the original body, so retries keep the same media type.
         */
        override fun contentType() = request.body?.contentType()

        override fun writeTo(sink: BufferedSink) {
            try {
                buffer.copyTo(sink.buffer, 0, buffer.size)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
