package com.zy.pelsatec.network

import com.drake.net.Get
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Reports progress as (false, percent, null) while downloading, then (true, 100, file) once. A
 * failed download never reaches the callback.
 */
internal class HttpManagerDownloadClosure(val url: String, val progress: (success: Boolean, progress: Int, downloadFile: File?) -> Unit, val fileName: String, val filePath: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = scope.Get<File>(url) {
            V(OkHttpClient.Builder().build())
            E(fileName)
            D(filePath)
            K()
            M()
            // 下载过程中按 30 毫秒间隔回调进度
            a(object : p8.c_2(30L) {
                override fun d(p: m8.a_2) {
                    progress.invoke(false, p.i(), null)
                }
            })
        }.await()
        // Runs only after await returns, so an exception skips the final success call.
        progress.invoke(true, 100, file)
    }
}
