/*
 * Plays relation animations in AnimView from a verified file cache. loadRelation tags the view
 * with its url, rejects bad input, and plays at once if the md5 was already confirmed. Otherwise
 * it queues the view, then either hashes the cached file on an IO thread or downloads it. Both
 * paths end by handing the file to the url's live waiters. Once release runs, pending completions
 * are dropped.
 */
package com.zentetec.trtc.talk.room.ui.adapter

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.download.library.Extra
import com.tencent.qgame.animplayer.AnimView
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamlib.R
import com.zy.gamlib.base.BaseApplication
import java.io.File
import java.lang.ref.WeakReference
import com.download.library.DownloadImpl
import com.download.library.DownloadListener

/**
 * 关系动画资源加载器：
 * - 资源按 md5 缓存在 room 缓存目录
 * - 缓存文件先校验 md5，不一致时删除并重新下载
 */
class RelationAnimLoader {
    /**
     * Views waiting per url, held weakly so a pending download does not keep a view alive.
     */
    private val waiters = HashMap<String, MutableList<WeakReference<AnimView>>>()
    /**
     * Urls with a download in flight, so repeated loads enqueue only one.
     */
    private val downloading = hashSetOf<String>()
    /**
     * Md5s confirmed during this loader's life, letting loadRelation skip hashing.
     */
    private val verifiedMd5s = hashSetOf<String>()

    private var released = false

    private fun getRoomCacheDir(): File {
        return File(BaseApplication.appContext.cacheDir, "room").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * Detaches the view from every url and prunes cleared references; downloads keep running.
     */
    fun cancel(animView: AnimView) {
        val it = waiters.entries.iterator()
        while (it.hasNext()) {
            val list = it.next().value
            list.removeAll { it.get() == null || it.get() === animView }
            if (list.isEmpty()) {
                it.remove()
            }
        }
    }

    fun loadRelation(animView: AnimView, url: String, md5: String) {
        // Set first so a callback from an older request for this view sees a different url and is
        // skipped.
        animView.setTag(R.id.common_id_tag0, url)

        // For example, an ftp url or a 31-character md5 stops here.
        if (!isHttpUrl(url) || !md5Regex.matches(md5)) {
            Logger.logError(TAG, "reject relation resource, url:$url md5:$md5")
            animView.stopPlay()
            return
        }

        // The md5 is the file name, so urls with the same md5 share one file.
        val destFile = File(getRoomCacheDir(), md5)
        if (verifiedMd5s.contains(md5) && destFile.exists()) {
            startPlayIfValid(animView, url, destFile)
            return
        }

        addWaiter(url, animView)

        // While this url is downloading, the view only waits; download() itself also ignores
        // repeats.
        if (destFile.exists() && !downloading.contains(url)) {
            // 先校验已存在的文件 md5，再决定是否重新下载
            verifyAsync(url, md5, destFile)
        } else {
            download(url, md5, destFile)
        }
    }

    fun release() {
        // Pending callbacks check this flag and return; downloads are not cancelled, and only
        // their results are ignored.
        released = true
        verifyTasks.forEach { ThreadUtils.cancel(it) }
        verifyTasks.clear()
        waiters.clear()
        downloading.clear()
    }

    private fun addWaiter(url: String, animView: AnimView) {
        waiters.getOrPut(url) { ArrayList() }
            .apply {
                // Drops an earlier entry for the same view so it is not played twice.
                removeAll { it.get() == null || it.get() === animView }
                add(WeakReference(animView))
            }
    }

    private fun deliverWaiters(url: String, file: File) {
        // Removing the list means each waiter gets at most one delivery.
        val list = waiters.remove(url) ?: return
        list.forEach { it.get()?.let { anim -> startPlayIfValid(anim, url, file) } }
    }

    private fun startPlayIfValid(animView: AnimView, url: String, file: File) {
        // Skips views since rebound to another url, detached views, or a missing file.
        if (animView.getTag(R.id.common_id_tag0) != url) {
            return
        }
        if (!animView.isAttachedToWindow) {
            return
        }
        if (!file.exists()) {
            return
        }
        animView.startPlay(file)
    }

    private fun download(url: String, md5: String, destFile: File) {
        if (!downloading.add(url)) {
            return
        }

        DownloadImpl.getInstance(BaseApplication.appContext)
            .with(url)
            .target(destFile)
            .setTargetCompareMD5(md5)
            .enqueue(object : DownloadListener {
                override fun onStart(
                    source: String?,
                    fileName: String?,
                    path: String?,
                    filename: String?,
                    total: Long,
                    extra: Extra?
                ) {
                }

                override fun onResult(
                    error: Throwable?,
                    uri: Uri?,
                    path: String?,
                    extra: Extra?
                ): Boolean {
                    ThreadUtils.runOnUiThread {
                        // Cleared on every outcome so a later load of this url can start a new
                        // download.
                        downloading.remove(url)
                        if (released) {
                            return@runOnUiThread
                        }
                        if (error != null) {
                            Logger.logError(TAG, "download relation failed:" + error.message)
                            // Waiters are dropped without playing; the next loadRelation retries.
                            waiters.remove(url)
                            return@runOnUiThread
                        }
                        // Prefers the file reported by the library, falling back to the requested
                        // target.
                        val out = uri?.let { UriUtils.uri2File(it) } ?: destFile
                        verifiedMd5s.add(md5)
                        deliverWaiters(url, out)
                    }
                    return true
                }
            })
    }

    /**
     * Tracked so release can cancel hashes that have not finished.
     */
    private val verifyTasks = ArrayList<ThreadUtils.Task<*>>()
    private fun verifyAsync(url: String, md5: String, file: File) {
        val task = object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                return FileUtils.getFileMD5ToString(file)
            }

            override fun onSuccess(result: String?) {
                verifyTasks.remove(this)
                if (released) {
                    return
                }
                if (md5.equals(result, ignoreCase = true)) {
                    verifiedMd5s.add(md5)
                    deliverWaiters(url, file)
                } else {
                    Logger.logWarning(TAG, "cache md5 mismatch, redownload. local:$result expect:$md5")
                    file.delete()
                    // Reuses the same target; this is skipped if the url is already downloading.
                    download(url, md5, file)
                }
            }

            override fun onFail(t: Throwable?) {
                super.onFail(t)
                verifyTasks.remove(this)
                if (released) {
                    return
                }
                // A hashing failure leads straight to a download without deleting the file.
                download(url, md5, file)
            }
        }
        verifyTasks.add(task)
        ThreadUtils.executeByIo(task)
    }

    companion object {
        private const val TAG = "RelationAnimLoader"

        @Deprecated("")
        private val md5Regex = Regex("^[0-9a-fA-F]{32}$")

        private fun isHttpUrl(url: String): Boolean {
            return url.startsWith("http://", ignoreCase = true) ||
                    url.startsWith("https://", ignoreCase = true)
        }
    }
}
