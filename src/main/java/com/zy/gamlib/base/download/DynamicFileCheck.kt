/*
 * Checks downloadable files against their expected MD5 and their extracted output, downloads any
 * that fail, then loads the native library and reports the outcome. checkFile is the entry point:
 * it runs ensureFilesReadyParallel in a main scope, which starts one ensureFileReady per file at
 * the same time. Each call skips intact files, or downloads on the IO dispatcher while a progress
 * dialog on the top activity is updated from the UI thread. The callback receives true only when
 * every file is ready and the library load succeeds.
 */
package com.zy.gamlib.base.download

import app.clientlog.BaseLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 动态文件校验与下载工具类
 */
object DynamicFileCheck {

    private val TAG = "OkHttpDownloaderTag"
    private val downloader = OkHttpDownloader()

    interface CheckCallback {
        fun onResult(success: Boolean)
    }

    /**
     * 挂起函数：确保单个文件已下载且校验通过
     */
    suspend fun ensureFileReady(entity: DynamicFile): Boolean {
        // 1. 快速校验：文件存在 + MD5 匹配 + 解压产物完整
        if (isFileIntact(entity)) {
            BaseLog.logTagged(TAG, entity.fileName + " 已存在且完整，跳过下载")
            return true
        }

        BaseLog.logTagged(TAG, entity.fileName + " 不存在或已损坏，开始下载...")

        // 2. 获取当前最顶层的 Activity 用于弹窗
        val activity = ActivityUtils.getTopActivity()
        // Stays null when no live activity exists; the download still runs, just without a dialog.
        var dialog: DownloadProgressDialog? = null

        // 显示进度弹窗
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dialog = DownloadProgressDialog(activity).apply {
                setTitleText("美颜加载中...")
                show()
            }
        }

        // 3. 执行下载
        val success = withContext(Dispatchers.IO) {
            downloader.download(entity, object : OkHttpDownloader.ProgressListener {
                override fun onProgress(file: DynamicFile, progress: Int, currentBytes: Long, totalBytes: Long) {
                    ThreadUtils.runOnUiThread {
                        // Progress arrives on a download thread, so it is posted to the UI thread,
                        // and the activity is checked again because it may finish mid-download.
                        if (dialog != null && dialog.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            dialog.updateProgress(progress)
                        }
                    }
                }
            })
        }

        // 4. 关闭弹窗
        withContext(Dispatchers.Main) {
            if (dialog != null && dialog.isShowing) {
                // The dialog is dismissed only while its activity is still alive.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }
        }

        if (success) {
            BaseLog.logTagged(TAG, entity.fileName + " 下载完成并验证通过")
        } else {
            BaseLog.logTagged(TAG, entity.fileName + " 下载失败")
        }
        return success
    }

    /**
     * 校验文件存在、MD5 匹配且解压产物完整
     */
    fun isFileIntact(entity: DynamicFile): Boolean {
        val file = entity.savePath
        if (!file.exists()) return false

        val actualMd5 = downloader.calcFileMd5(file)
        // The comparison ignores case, so "AB12" and "ab12" match.
        val md5Match = actualMd5.equals(entity.md5, ignoreCase = true)
        val unzipComplete = isZipComplete(entity)

        val isValid = md5Match && unzipComplete
        if (!isValid) {
            if (!md5Match) {
                BaseLog.logTagged(TAG, "文件 " + entity.fileName + " MD5 不匹配，实际: " + actualMd5 + "，预期: " + entity.md5)
            } else {
                BaseLog.logTagged(TAG, "文件 " + entity.fileName + " 的解压产物缺失或为空")
            }
        }
        return isValid
    }

    /**
     * 校验列表，异步回调结果
     */
    fun checkFile(entity: List<DynamicFile>, callback: DynamicFileCheck.CheckCallback) {
        // The callback is invoked on this scope's main dispatcher.
        MainScope().launch {
            val downloadSuccess = ensureFilesReadyParallel(entity)
            val loadSuccess = downloadSuccess
                    && NativeLibLoader.loadFaceUnity()
            if (loadSuccess) {
                BaseApplication.getInstance().reportPoint("beauty_face_download_success")
            } else {
                BaseApplication.getInstance().reportPoint("beauty_face_download_fall")
            }
            callback.onResult(loadSuccess)
        }
    }

    /**
     * 多文件并行版（协程）
     */
    suspend fun ensureFilesReadyParallel(entities: List<DynamicFile>): Boolean {
        return coroutineScope {
            // With three files, three downloads run at once, and a single false makes the whole
            // result false; awaitAll rethrows the first failure.
            entities.map { async { ensureFileReady(it) } }
                .awaitAll()
                .all { it }
        }
    }
}
