/*
 * Downloads url into filePath under fileName, suspends until the download finishes, then hands the
 * File to block through launchOnMain with lifecycleOwner.
 */
package com.zy.pelsatec.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.launchOnMain
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadFileTask(
    url: String,
    lifecycleOwner: LifecycleOwner,
    fileName: String,
    filePath: String,
    block: (File) -> Unit
) {
    // If await throws, block never runs and the exception propagates to the caller.
    val data = Get<File>(url) {
        setDownloadFileName(fileName)
        setDownloadDir(filePath)
    }.await()
    launchOnMain(lifecycleOwner) {
        block(data)
    }
}
