/*
 * Logs each HTTP call that passes through an OkHttp chain with RequestRecorder, except a few
 * silent ones picked by module and requestId query value. A record is opened before the call
 * proceeds. It is then completed with the status code, or with the failure message or exception
 * class name. The response or exception is passed on unchanged.
 */
package app.network.debug

import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response

class NetworkDebugInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val module = moduleOf(request.url.encodedPath)
        val netRequestCode = request.url.queryParameter("requestId")

        // A call to an "/ac/" path with requestId 20 or 21, or to "/im/" with 22, is still sent
        // but leaves no record.
        if (isSilentRequest(module, netRequestCode)) {
            return chain.proceed(request)
        }

        val recordId = RequestRecorder.startRecord(request.method, request.url.toString())
        val startedAt = SystemClock.elapsedRealtime()

        return try {
            val response = chain.proceed(request)
            RequestRecorder.completeRecord(
                recordId = recordId,
                code = response.code,
                durationMillis = SystemClock.elapsedRealtime() - startedAt,
                error = null,
            )
            response
        } catch (throwable: Throwable) {
            RequestRecorder.completeRecord(
                recordId = recordId,
                code = null,
                durationMillis = SystemClock.elapsedRealtime() - startedAt,
                error = throwable.message ?: throwable.javaClass.simpleName,
            )
            throw throwable
        }
    }

    fun isSilentRequest(module: String?, netRequestCode: String?): Boolean {
        return (module == "ac" && (netRequestCode == "20" || netRequestCode == "21")) ||
            (module == "im" && netRequestCode == "22")
    }
}
