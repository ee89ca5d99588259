/*
 * Fetches the ZEGO Express native library for the device ABI and reports to queued listeners.
 * loadSo either answers at once from the loaded flag, joins a download in flight, or reuses an
 * extracted copy cached under the archive's MD5. Otherwise it downloads the zip, checks its MD5,
 * unzips it and moves the .so into that cache. loaded, downloading, soFile and listeners are
 * mutable state shared by the singleton. The cached-file check and every download result notify
 * all queued listeners and then clear the list.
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

object ZegoSoLoader {
    /**
     * Set true only after the extracted .so has been made read-only. Later loadSo calls then
     * answer onLoaded without queuing.
     */
    var loaded = false
    /**
     * True while a download is in flight. It is reset in onResult on every path, so a failed
     * download can be retried by calling loadSo again.
     */
    var downloading = false
    /**
     * Read-only extracted library, set together with loaded. It stays null until then.
     */
    var soFile: File? = null

    // Expected MD5 of the downloaded library archive per supported ABI
    private val abiHashes = mapOf(
        "armeabi-v7a" to "fd5385a2b97added00c7b6e9398d15b5",
        "arm64-v8a" to "69554a4377f2390ff39a1e609e1b8870",
        "x86_64" to "8e96f11b17ede3c90823c42c17cdc693"
    )

    /**
     * Callers waiting for the result. The list is cleared after the cached-file check and after
     * each download result.
     */
    val listeners = mutableListOf<SoDownloadListener>()

    fun loadSo(downloadListener: SoDownloadListener) {
        if (loaded) {
            downloadListener.onLoaded()
            return
        }
        // Queued before the in-flight check, so a caller joining a running download still gets
        // onProgress and the final result.
        listeners.add(downloadListener)
        if (downloading) {
            downloadListener.onStart()
            return
        }
        val abi = DeviceAbi.cpuAbi
        val md5 = abiHashes[abi]
        // An ABI missing from abiHashes has no expected checksum, so every queued listener is
        // failed without downloading.
        if (md5.isNullOrBlank()) {
            for (listener in listeners) {
                listener.onFailed()
            }
            Logger.logDebug("ZegoSoLoader", "cpu abi not support")
            return
        }
        val url =
            "https://cdn.example/android-so/express-private-3.23.2.49138/jni/$abi/libZegoExpressEngine.zip"
        Logger.logDebug("ZegoSoLoader", "download:$url")
        // The extracted library is cached under its archive's MD5
        val trySave = File(BaseApplication.application.filesDir.path + "/zego/" + md5)
        // An existing file at the MD5-named path is reused without downloading or re-hashing. It
        // counts as loaded only once it is marked read-only.
        if (trySave.exists()) {
            if (FileReadOnlyHelper.makeReadOnly(trySave)) {
                soFile = trySave
                loaded = true
                for (listener in listeners) {
                    listener.onLoaded()
                }
            } else {
                Logger.logInfo(
                    "ZegoSoLoader",
                    "cached Zego SO cannot be marked read-only: ${trySave.path}"
                )
                // Deleting the unusable cache file means the next loadSo downloads again.
                trySave.delete()
                for (listener in listeners) {
                    listener.onFailed()
                }
            }
            listeners.clear()
            return
        }
        // Only the caller that starts the download gets onStart here. Callers that join later get
        // it from the downloading branch above.
        downloadListener.onStart()
        downloading = true
        // The archive downloads to a fixed name in the same directory. It is unpacked beside the
        // cache, and the .so is then moved to the MD5 name.
        val save = File(BaseApplication.application.filesDir.path + "/zego/libZegoExpressEngine.zip")
        DownloadImpl.getInstance(BaseApplication.application)
            .with(url)
            .target(save)
            .quickProgress()
            .setEnableIndicator(false)
            .enqueue(object : DownloadListenerAdapter() {
                @DownloadingListener.MainThread
                override fun onProgress(url: String?, downloaded: Long, total: Long, exchanged: Long) {
                    for (listener in listeners) {
                        // Float division keeps fractions: 512 of 2048 bytes gives
                        // 512*1.0f/2048*100 = 25.
                        listener.onProgress((downloaded * 1.0f / total * 100).toInt())
                    }
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri?,
                    url: String?,
                    extra: Extra?
                ): Boolean {
                    try {
                        if (throwable == null) {
                            val fileMd5 = FileUtils.getFileMD5ToString(save)
                            // ignoreCase lets an uppercase hex digest match the lowercase table
                            // entries.
                            if (md5.equals(fileMd5, ignoreCase = true)) {
                                ZipUtils.unzipFile(save, save.parentFile)
                                // The unzip step must leave libZegoExpressEngine.so directly in
                                // the zego directory for this move to find it.
                                val moveSo = File(save.parentFile, "libZegoExpressEngine.so")
                                FileUtils.move(moveSo, trySave)
                                if (save.exists()) {
                                    save.delete()
                                }
                                // Marking the file read-only gates success here, as it does in the
                                // cached branch.
                                if (FileReadOnlyHelper.makeReadOnly(trySave)) {
                                    soFile = trySave
                                    loaded = true
                                    for (listener in listeners) {
                                        listener.onLoaded()
                                    }
                                } else {
                                    Logger.logInfo(
                                        "ZegoSoLoader",
                                        "downloaded Zego SO cannot be marked read-only: ${trySave.path}"
                                    )
                                    trySave.delete()
                                    for (listener in listeners) {
                                        listener.onFailed()
                                    }
                                }
                            } else {
                                // A checksum mismatch discards the archive and fails every
                                // listener, so nothing is cached.
                                if (save.exists()) {
                                    save.delete()
                                }
                                for (listener in listeners) {
                                    listener.onFailed()
                                }
                            }
                        } else {
                            for (listener in listeners) {
                                listener.onFailed()
                            }
                        }
                    } catch (throwable1: Throwable) {
                        // Any exception during hashing, unzipping or moving removes both the
                        // archive and any library already moved, so the next attempt starts clean.
                        throwable1.printStackTrace()
                        if (save.exists()) {
                            save.delete()
                        }
                        if (trySave.exists()) {
                            trySave.delete()
                        }
                        for (listener in listeners) {
                            listener.onFailed()
                        }
                    }
                    // Reached on every result path, so queued listeners are notified once and a
                    // later loadSo can start a fresh download.
                    listeners.clear()
                    downloading = false
                    return true
                }
            })
    }

    /**
     * Callbacks from loadSo. onStart comes when a download starts or is joined, and onProgress
     * gives a 0–100 percentage. Either onLoaded or onFailed follows, and a cached hit calls
     * onLoaded without onStart.
     */
    interface SoDownloadListener {
        fun onStart()

        fun onLoaded()

        fun onProgress(progress: Int)

        fun onFailed()
    }
}
