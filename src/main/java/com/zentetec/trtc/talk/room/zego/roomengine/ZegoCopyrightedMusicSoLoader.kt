/*
 * Makes a per-ABI native plugin library available and loads it into the process, telling every
 * waiting listener how the attempt ended. loadSo answers at once after a successful load and
 * queues the listener while a load is running. Otherwise it either loads a library already stored
 * under its expected MD5 name, or downloads a zip, checks the zip's MD5, extracts and renames the
 * library and hands it to installSo. The loaded and loading flags and the listener list are shared
 * by all callers, and each success or failure notification empties the list.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.download.library.Extra
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.download.FileReadOnlyHelper
import com.zy.gamlib.base.utils.DeviceAbi
import java.io.File
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener

internal object ZegoCopyrightedMusicSoLoader {

    interface SoDownloadListener {
        fun onStart()
        fun onSuccess()
        fun onProgress(progress: Int)
        fun onFailure()
    }

    /**
     * Only these two ABIs have an entry; any other ABI, or an entry that is blank or starts with
     * FILL_, makes loadSo fail at once.
     */
    private val md5ByAbi = mapOf(
        "arm64-v8a" to "de43d17f08dc0c0a534870c713549e27",
        "armeabi-v7a" to "2b1c9cf3485a59cc07687a3cf4313094"
    )

    /**
     * Once installSo sets loaded to true it is never cleared, because later loadSo calls return
     * early; loading stops a second download from starting while one is running.
     */
    @Volatile private var loaded = false
    @Volatile private var loading = false

    /**
     * This list collects every caller since the last notification, and notifySuccess and
     * notifyFailure each notify all of them once and then clear it.
     */
    private val listeners = mutableListOf<SoDownloadListener>()

    private fun tag() = "ZegoCopyrightedMusicSoLoader"

    private fun notifySuccess() {
        listeners.forEach { it.onSuccess() }
        listeners.clear()
    }

    private fun notifyFailure() {
        listeners.forEach { it.onFailure() }
        listeners.clear()
    }

    /**
     * The file is marked read-only before System.load, and the load is abandoned as a failure if
     * that step fails. An UnsatisfiedLinkError whose message says the library is already loaded
     * still counts as success, and loading is cleared before any listener is notified.
     */
    private fun installSo(soFile: File) {
        if (!FileReadOnlyHelper.makeReadOnly(soFile)) {
            Logger.logError(tag(), "SO cannot be marked read-only: ${soFile.absolutePath}")
            loaded = false
            loading = false
            notifyFailure()
            return
        }
        try {
            System.load(soFile.absolutePath)
            Logger.logInfo(tag(), "SO loaded from: ${soFile.absolutePath}")
            loaded = true
        } catch (e: UnsatisfiedLinkError) {
            if (e.message?.contains("already loaded", ignoreCase = true) == true) {
                Logger.logInfo(tag(), "SO already loaded: ${e.message}")
                loaded = true
            } else {
                Logger.logError(tag(), "SO load failed: ${e.message}")
                loaded = false
            }
        }
        loading = false
        if (loaded) notifySuccess() else notifyFailure()
    }

    fun loadSo(listener: SoDownloadListener) {
        if (loaded) {
            listener.onSuccess()
            return
        }

        // The listener is queued before the loading check, so a caller that arrives mid-download
        // is notified when the running load finishes.
        listeners.add(listener)

        if (loading) {
            listener.onStart()
            return
        }

        val app = BaseApplication.instance
        val cpuAbi = DeviceAbi.cpuAbi
        val expectedMd5 = md5ByAbi[cpuAbi]?.takeIf { it.isNotBlank() && !it.startsWith("FILL_") }
        if (expectedMd5 == null) {
            Logger.logError(tag(), "MD5 not configured for abi=$cpuAbi")
            notifyFailure()
            return
        }

        loading = true

        // The stored library is named after its expected MD5, so a changed expected value points
        // to a new file instead of reusing an older one.
        val soFile = soFileFor(expectedMd5)

        // A stored file skips both the download and onStart, and installSo reports the result
        // directly.
        if (soFile.exists()) {
            installSo(soFile)
            return
        }

        listener.onStart()
        val zipFile = zipFile()
        val url = "https://file-cos.example/android-so/express-private-3.23.2.49138/jni/$cpuAbi/libZegoExpressAudioCopyrightedMusicPlugin.zip"

        Logger.logInfo(tag(), "download: $url")

        DownloadImpl.getInstance(app)
            .with(url)
            .target(zipFile)
            .quickProgress()
            .setEnableIndicator(false)
            .enqueue(object : DownloadListenerAdapter() {

                @DownloadingListener.MainThread
                override fun onProgress(url: String?, downloadSize: Long, totalSize: Long, networkSpeed: Long) {
                    // For example, 512 of 2048 bytes gives 0.25 times 100, which is 25.
                    val progress = ((downloadSize.toFloat() / totalSize) * 100).toInt()
                    listeners.forEach { it.onProgress(progress) }
                }

                override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
                    // loading is cleared as soon as the download ends, before the MD5 check and
                    // the extraction.
                    loading = false

                    runCatching {
                        // Because runCatching is inline, these returns leave onResult itself,
                        // which still answers true.
                        if (throwable != null) {
                            notifyFailure()
                            return true
                        }

                        // The MD5 is computed over the downloaded zip, not over the extracted
                        // library.
                        val actualMd5 = FileUtils.getFileMD5ToString(zipFile)

                        if (!actualMd5.equals(expectedMd5, ignoreCase = true)) {
                            Logger.logError(tag(), "MD5 mismatch: expected=$expectedMd5 actual=$actualMd5")
                            deleteFile(zipFile)
                            notifyFailure()
                            return true
                        }

                        // The archive is extracted into its own folder, and the library found
                        // there is moved to its MD5-named path before the zip is deleted.
                        ZipUtils.unzipFile(zipFile, zipFile.parentFile)
                        val extractedSo = File(zipFile.parentFile, "libZegoExpressAudioCopyrightedMusicPlugin.so")
                        FileUtils.move(extractedSo, soFile)
                        deleteFile(zipFile)
                        installSo(soFile)
                    }.onFailure { e ->
                        Logger.logError(tag(), "install SO failed: ${e.message}")
                        // Any exception from hashing, extraction or moving deletes both the zip
                        // and the library file and fails all waiting listeners.
                        deleteFile(zipFile)
                        deleteFile(soFile)
                        notifyFailure()
                    }

                    return true
                }
            })
    }

    /**
     * Deletion errors are caught and returned rather than thrown, and every caller ignores the
     * result.
     */
    private fun deleteFile(file: File): Result<Boolean> {
        return runCatching { file.delete() }
    }

    private fun soFileFor(md5: String): File {
        return File(
            BaseApplication.instance.filesDir,
            "zego/libZegoExpressAudioCopyrightedMusicPlugin/$md5"
        )
    }

    private fun zipFile(): File {
        return File(
            BaseApplication.instance.filesDir,
            "zego/libZegoExpressAudioCopyrightedMusicPlugin/libZegoExpressAudioCopyrightedMusicPlugin.zip"
        )
    }
}
