/*
 * Downloads a DynamicFile over OkHttp with resume support, then verifies it and, for .zip targets,
 * extracts it. download retries attempts on the IO dispatcher, and each attempt calls
 * downloadFile. downloadFile sizes the remote file with a HEAD request and goes straight to
 * verifyChecksum when the local file already has that size. Otherwise it requests the rest with a
 * Range header, appends it, and hands off to verifyDownloadedFile. Both verification paths delete
 * the file on an MD5 mismatch, so the next attempt restarts from byte 0, and both use unzipFile
 * and checkRequiredFiles for zips.
 */
package com.zy.gamlib.base.download

import app.clientlog.BaseLog
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 基于 OkHttp 的断点续传下载器
 * 支持断点续传、失败自动重试、进度回调、MD5校验、ZIP自动解压、日志输出。
 */
class OkHttpDownloader(
    private val client: OkHttpClient = OkHttpClient(),
    private val maxRetry: Int = 3
) {
    private val logTag = "OkHttpDownloaderTag"

    /**
     * Called only when the whole-number percentage changes and Content-Length was positive; it
     * runs on an IO dispatcher thread, not the caller's.
     */
    interface ProgressListener {
        fun onProgress(file: DynamicFile, progress: Int, downloaded: Long, total: Long)
    }

    /** 已完整文件的 MD5 校验，ZIP 产物缺失时重新解压 */
    fun verifyChecksum(file: DynamicFile): Boolean {
        // An empty expected MD5 returns true without reading the file, so on this path a zip's
        // extracted files are not checked.
        if (file.md5.isEmpty()) return true
        val md5 = calcFileMd5(file.savePath)
        return if (md5.equals(file.md5, ignoreCase = true)) {
            BaseLog.logTagged(logTag, "[${file.fileName}] MD5校验成功：$md5")
            // When the archive matches, missing products are re-extracted from it instead of
            // triggering another download.
            if (file.savePath.name.endsWith(".zip", ignoreCase = true)) {
                val requiredOk = checkRequiredFiles(file)
                if (!requiredOk) {
                    BaseLog.logTagged(logTag, "[${file.fileName}] 解压产物缺失或为空，使用现有ZIP重新解压")
                    return unzipFile(file)
                }
            }
            true
        } else {
            BaseLog.logTagged(logTag, "[${file.fileName}] MD5校验失败 expected=${file.md5}, actual=$md5，删除文件")
            // Deleting the mismatched file makes the next attempt's start offset 0, so corrupt
            // bytes are never resumed.
            file.savePath.delete()
            false
        }
    }

    /** 计算文件 MD5 */
    private fun calcFileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { fis ->
            val buf = ByteArray(8 * 1024)
            var len: Int
            while (fis.read(buf).also { len = it } != -1) {
                digest.update(buf, 0, len)
            }
        }
        // Each byte becomes two lowercase hex digits, giving 32 characters; callers compare with
        // ignoreCase, so uppercase expected values also match.
        return digest.digest().joinToString("") { b -> "%02x".format(b) }
    }


    /**
     * 校验下载文件的MD5是否一致
     * @param file 需要校验的文件信息
     */
    fun verifyDownloadedFile(file: DynamicFile): Boolean {
        // Without an expected MD5, a non-zip is accepted as is, while a zip is accepted only if
        // extraction and the required-file check both succeed.
        if (file.md5.isEmpty()) return !file.savePath.name.endsWith(".zip", ignoreCase = true) || unzipFile(file)
        val fileToVerify = file.savePath
        val md5 = calcFileMd5(fileToVerify)
        if (!md5.equals(file.md5, ignoreCase = true)) {
            BaseLog.logTagged(logTag, "[${file.fileName}] MD5校验失败 expected=${file.md5}, actual=$md5，删除文件")
            fileToVerify.delete()
            return false
        }
        BaseLog.logTagged(logTag, "[${file.fileName}] MD5校验成功：$md5")

        // 对于 zip，校验通过后自动解压
        if (fileToVerify.name.endsWith(".zip", ignoreCase = true)) {
            return unzipFile(file)
        }
        return true
    }

    /**
     * 下载单个文件（支持断点续传）
     */
    private fun downloadFile(file: DynamicFile, listener: ProgressListener?): Boolean {
        val saveFile = file.savePath
        
        // 确保目录存在
        val saveDir = saveFile.parentFile
        if (saveDir != null && !saveDir.exists()) {
            val created = saveDir.mkdirs()
            if (!created) {
                BaseLog.logDebugTagged(logTag, "创建下载目录失败: ${saveDir.absolutePath}")
                return false
            }
            BaseLog.logTagged(logTag, "已创建下载目录: ${saveDir.absolutePath}")
        }
        
        // The existing length is the resume offset, so a partial file left by an earlier failed
        // attempt is continued.
        var fileStartPosition = if (saveFile.exists()) {
            saveFile.length()
        } else {
            0L
        }
        BaseLog.logTagged(logTag, "[${file.fileName}] 已存在文件大小：$fileStartPosition bytes")

        // 获取文件总大小
        val headRequest = Request.Builder().url(file.url).head().build()
        val headResponse = client.newCall(headRequest).execute()
        if (!headResponse.isSuccessful) {
            BaseLog.logTagged(logTag, "[${file.fileName}] Head请求失败 code=${headResponse.code}")
            return false
        }
        // A missing or non-numeric Content-Length gives 0. That disables the already-complete
        // shortcut, the oversize reset and progress callbacks, but the download still proceeds
        // from the existing offset.
        val totalSize = headResponse.header("Content-Length")?.toLongOrNull() ?: 0L
        headResponse.close()
        BaseLog.logTagged(logTag, "[${file.fileName}] 文件总大小：$totalSize bytes")
        // 文件已存在且大小一致，直接校验 MD5
        if (fileStartPosition == totalSize && totalSize > 0) {
            BaseLog.logTagged(logTag, "[${file.fileName}] 文件已完整，验证MD5中...")
            return verifyChecksum(file)
        }
        // A local file longer than the server's copy cannot be a prefix of it, so it is discarded
        // and the download restarts from 0.
        if (totalSize > 0 && fileStartPosition > totalSize) {
            saveFile.delete()
            fileStartPosition = 0L
        }
        // 构建请求（断点续传）
        val requestBuilder = Request.Builder()
            .url(file.url)
            .addHeader("Range", "bytes=${fileStartPosition}-") // 从已存在位置继续
        val response = client.newCall(requestBuilder.build()).execute()

        // Both 200 and 206 are accepted; a 200 response carries the whole file, so writing then
        // starts again from byte 0.
        if (response.code !in 200..206) {
            BaseLog.logTagged(logTag, "[${file.fileName}] 下载请求失败 code=${response.code}")
            return false
        }
        if (response.code == 200 && fileStartPosition > 0) {
            saveFile.delete()
            fileStartPosition = 0L
        }

        val body = response.body ?: return false
        val inputStream = body.byteStream()

        // Mode "rw" keeps existing bytes, and seeking to the offset appends after them. For
        // example, when resuming at 50,000 of 200,000 bytes, writing starts at byte 50,000,
        // lastProgress starts at 25, and the first callback reports 26.
        val outputStream = RandomAccessFile(saveFile, "rw")
        outputStream.seek(fileStartPosition) // 移动指针到断点位置

        val buffer = ByteArray(8192)
        var lastProgress = if (totalSize > 0) ((fileStartPosition * 100) / totalSize).toInt() else 0
        BaseLog.logTagged(logTag, "[${file.fileName}] 开始接收数据...")
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
            fileStartPosition += read
            if (totalSize > 0) {
                val progress = ((fileStartPosition * 100) / totalSize).toInt()
                if (progress != lastProgress) {
                    listener?.onProgress(file, progress, fileStartPosition, totalSize)
                    // The listener receives every change, but the log records only exact multiples
                    // of 20; a jump past one in a single large read is not logged.
                    if (progress % 20 == 0) {
                        BaseLog.logTagged(logTag, "[${file.fileName}] 进度：$progress%")
                    }
                    lastProgress = progress
                }
            }
        }
        outputStream.close()
        inputStream.close()
        response.close()
        BaseLog.logTagged(logTag, "[${file.fileName}] 数据下载完成：$fileStartPosition / $totalSize bytes")
        // Verification runs only after the file handle is closed, so the MD5 covers every byte
        // written.
        return verifyDownloadedFile(file)
    }

    /** zip 文件解压  */
    private fun unzipFile(file: DynamicFile): Boolean {
        return try {
            val zipFile = file.savePath
            val unzipDir = zipFile.parentFile ?: return false
            // For lib/arm64-v8a.zip this is lib/arm64-v8a, deleted so stale libraries do not
            // survive; the archive is then extracted into its parent directory, lib/.
            val targetFolder = File(unzipDir, zipFile.nameWithoutExtension)
            if (targetFolder.exists()) {
                BaseLog.logTagged(logTag, "删除旧目录：${targetFolder.absolutePath}")
                targetFolder.deleteRecursively()
            }
            BaseLog.logTagged(logTag, "解压 ${zipFile.name} 到 ${unzipDir.absolutePath}")
            ZipUtils.unzipFile(zipFile, unzipDir)
            // 若指定了解压后必须存在且非空的文件，进行完整性校验
            val ok = checkRequiredFiles(file)
            if (ok) {
                BaseLog.logTagged(logTag, "解压完成：${unzipDir.absolutePath}")
            } else {
                BaseLog.logDebugTagged(logTag, "[${file.fileName}] 解压完成但必要文件缺失或为空")
            }
            ok
        } catch (e: Exception) {
            // Any exception from deletion or extraction becomes false, which download treats like
            // any other failed attempt.
            BaseLog.logErrorTagged(logTag, "解压失败：${e.message}", e)
            false
        }
    }

    /**
     * 校验 ZIP 解压完成后必要文件是否存在且非空
     */
    private fun checkRequiredFiles(file: DynamicFile): Boolean {
        // Delegates to DynamicFile.isZipComplete, the one completeness check shared by
        // verifyChecksum and unzipFile.
        return file.isZipComplete()
    }


    /**
     * 对外下载入口
     */
    suspend fun download(file: DynamicFile, listener: ProgressListener?): Boolean =
        withContext(Dispatchers.IO) {
            var retry = 0
            var success = false
            // With the default maxRetry of 3, failed attempts wait 1 s, 2 s and 3 s in turn, and
            // exceptions count as failed attempts. A maxRetry of 0 or less makes no attempt and
            // returns false.
            while (retry < maxRetry && !success) {
                retry++
               BaseLog.logTagged(logTag, "[${file.fileName}] 开始下载（第 $retry 次尝试）")
                try {
                    success = downloadFile(file, listener)
                    if (success) {
                        BaseLog.logTagged(logTag, "[${file.fileName}] 下载成功（第 $retry 次）")
                    } else {
                        BaseLog.logTagged(logTag, "[${file.fileName}] 下载失败（第 $retry 次），重试中...")
                        delay(1000L * retry)
                    }
                } catch (e: Exception) {
                    BaseLog.logTagged(logTag, "[${file.fileName}] 下载异常：${e.message}")
                    e.printStackTrace()
                    delay(1000L * retry)
                }
            }
            if (!success) {
                BaseLog.logTagged(logTag, "[${file.fileName}] 多次重试失败，放弃下载。")
            }
            success
        }
}
