package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.launchOnMain as launchMain
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * The block fires only on a finished download, never with partial or failed results.
 */
internal class HttpManagerDownloadFileClosure(val url: String, val lifecycleOwner: LifecycleOwner, val fileName: String, val filePath: String, val block: (file: File) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = scope.Get<File>(url) {
            // A fresh client with default settings, so the interceptors added in initialize do
            // not apply to downloads.
            okHttpClient = OkHttpClient.Builder().build()
            setDownloadFileName(fileName)
            setDownloadDir(filePath)
        }.await()
        // 下载完成后切回主线程回调
        launchMain(lifecycleOwner) {
            block.invoke(file)
        }
    }
}
