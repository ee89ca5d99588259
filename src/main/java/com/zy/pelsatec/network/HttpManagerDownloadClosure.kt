package com.zy.pelsatec.network

import com.drake.net.Get
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Reports (false, 0, null) when the download starts, then (true, 100, file) once. A failed
 * download never reaches the callback.
 */
internal class HttpManagerDownloadClosure(val url: String, val progress: (success: Boolean, progress: Int, downloadFile: File?) -> Unit, val fileName: String, val filePath: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reported once when the download starts; the Net stand-in offers no per-chunk progress
        // listener.
        progress.invoke(false, 0, null)
        val file = scope.Get<File>(url) {
            // A fresh client with default settings, so the interceptors added in initialize do
            // not apply to downloads.
            okHttpClient = OkHttpClient.Builder().build()
            setDownloadFileName(fileName)
            setDownloadDir(filePath)
        }.await()
        // Runs only after await returns, so an exception skips the final success call.
        progress.invoke(true, 100, file)
    }
}
