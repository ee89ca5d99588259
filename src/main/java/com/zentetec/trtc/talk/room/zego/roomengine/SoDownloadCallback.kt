/*
 * Handles the download of a zipped native engine library for ZegoSoLoader and forwards progress to
 * its listeners as a percentage. When the download succeeds, it unzips the archive, moves
 * libZegoExpressEngine.so to soFile and checks that file's MD5. If the checksum matches, the
 * loader's state is set and onLoaded is called. A download error, a checksum mismatch or an
 * exception leads to onFailed, and the last two also delete the files.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.download.library.Extra
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener
import java.io.File

class SoDownloadCallback(val zipFile: File, val soFile: File, val md5: String) :
    DownloadListenerAdapter() {
    @DownloadingListener.MainThread
    override fun onProgress(url: String?, downloaded: Long, total: Long, speed: Long) {
        ZegoSoLoader.listeners.forEach {
            // Float division keeps small fractions from truncating to zero: 512 of 2048 bytes
            // gives 25.
            it.onProgress((downloaded / total.toFloat() * 100f).toInt())
        }
    }

    override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
        try {
            if (throwable == null) {
                // Extracts next to the zip, so the library must sit at the archive root for the
                // move to find it.
                ZipUtils.unzipFile(zipFile, zipFile.parentFile)
                FileUtils.move(File(zipFile.parentFile, "libZegoExpressEngine.so"), soFile)
                val existMd5 = FileUtils.getFileMD5ToString(soFile)
                if (existMd5.equals(md5, true)) {
                    // Passing false grants read and execute to all users, not only the owner.
                    soFile.setReadable(true, false)
                    soFile.setExecutable(true, false)
                    // State is set before notifying, so onLoaded handlers can read soFile and
                    // loaded.
                    ZegoSoLoader.soFile = soFile
                    ZegoSoLoader.loaded = true
                    ZegoSoLoader.listeners.forEach {
                        it.onLoaded()
                    }
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                } else {
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    if (soFile.exists()) {
                        soFile.delete()
                    }
                    ZegoSoLoader.listeners.forEach {
                        it.onFailed()
                    }
                }
            } else {
                ZegoSoLoader.listeners.forEach {
                    it.onFailed()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (zipFile.exists()) {
                zipFile.delete()
            }
            if (soFile.exists()) {
                soFile.delete()
            }
            ZegoSoLoader.listeners.forEach {
                it.onFailed()
            }
        }
        // Runs on every path, so each listener gets one final callback and a new download can
        // start.
        ZegoSoLoader.listeners.clear()
        ZegoSoLoader.downloading = false
        return true
    }
}
