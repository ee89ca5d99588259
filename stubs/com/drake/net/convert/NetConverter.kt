/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.DownloadTarget
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import okio.ByteString

/** Turns a response into the type a caller asked for. */
interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * Used while no converter is set: 5xx and 4xx raise, a 2xx answer is read as String,
         * bytes, ByteString, the Response itself, a downloaded File, or else Gson into the type.
         */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (succeed == Response::class.java) return response as R
                val code = response.code
                when {
                    code in 500..599 -> throw ServerResponseException(response, code.toString())
                    code in 400..499 -> throw RequestParamsException(response, code.toString())
                    !response.isSuccessful -> throw ResponseException(response, code.toString())
                }
                val body = response.body ?: return null
                return when (succeed) {
                    String::class.java -> body.string() as R
                    ByteArray::class.java -> body.bytes() as R
                    ByteString::class.java -> body.byteString() as R
                    File::class.java -> download(response) as R
                    else -> Gson().fromJson<R>(body.string(), succeed)
                        ?: throw ConvertException(response, "The body is empty")
                }
            }
        }

        private fun download(response: Response): File {
            val target = response.request.tag(DownloadTarget::class.java)
            val dir = File(target?.dir ?: NetConfig.app.filesDir.path)
            val name = target?.fileName
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            val file = File(dir, name)
            try {
                dir.mkdirs()
                response.body!!.source().use { source ->
                    file.outputStream().use { out -> source.inputStream().copyTo(out) }
                }
            } catch (e: IOException) {
                file.delete()
                throw DownloadFileException(response, e.message, e)
            }
            return file
        }
    }
}
