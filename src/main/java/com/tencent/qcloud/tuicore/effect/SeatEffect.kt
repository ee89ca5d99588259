/*
 * Plays a mount entrance animation from an mp4 and shows a banner with the rider's avatar and a
 * coloured title over it. doTask fills the banner and then calls checkFile. checkFile reuses a
 * cached file if its MD5 matches, or downloads it, and then hands the file to loadEffect to play.
 * The banner fades in when the video starts and fades out when it completes, fails or is
 * destroyed. Each failure path calls unLockBlock directly, and the playback callbacks reach it
 * through seatInfoGone.
 */
package com.tencent.qcloud.tuicore.effect

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.task.EffectTask
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.download.library.DownloadException
import com.download.library.Extra
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.isOwnerGone
import com.zy.gamlib.base.ktx.launchOnMain
import com.download.library.DownloadImpl
import com.download.library.DownloadListener
import com.download.library.Runtime
import java.io.File
import java.lang.ref.WeakReference

/**
 * 坐骑进场特效
 */
class SeatEffect @JvmOverloads constructor(
    var url: String,
    val md5: String,
    private val seatAnimLayoutBinding: ZentetecSeatAnimLayoutBinding,
    var nickName: String,
    private val decorateName: String,
    val headImg: String,
    val lifecycleOwner: LifecycleOwner,
    private val showSeatInfo: Boolean = true
) :
    EffectTask() {

    /**
     * Only doTask reads this weak reference; every other method uses seatAnimLayoutBinding
     * directly.
     */
    private val viewRef: WeakReference<ZentetecSeatAnimLayoutBinding> = WeakReference(seatAnimLayoutBinding)
    /**
     * Picks the title suffix in setup: 2, 3 and 4 map to their own phrases, and any other value,
     * including the default 1, gives the last phrase.
     */
    var type = 1

    private fun checkFile() {
        try {
            // The cache name is the MD5 of the url, so the same url always maps to the same file;
            // the md5 constructor value is only used to check the contents.
            val effectPath = "$APP_EFFECT_DIR/${EncryptUtils.encryptMD5ToString(url)}.mp4"
            val pathFile = File(effectPath)
            if (pathFile.exists()) {
                val fileMd5 = EncryptUtils.encryptMD5File2String(pathFile)
                // The comparator is asked whether the expected md5 matches the hash of the file on
                // disk. Only a result of 1 counts as a match and plays the cached file; any other
                // result deletes the file so it is downloaded again.
                val code = Runtime.getInstance().getFileComparator().compare(url, pathFile, md5, fileMd5)
                LogUtils.i("checkFile isSuccessful:${code == 1}", "md5:$md5, cmd5:$fileMd5")
                if (code == 1) {
                    loadEffect(pathFile)
                    return
                } else {
                    pathFile.delete()
                }
            }

            val parentFile = pathFile.parentFile
            // An existing directory is accepted as is. Otherwise mkdirs is tried, and the
            // isDirectory fallback still counts the directory as ready if mkdirs returns false
            // because it already exists.
            val isSuccess: Boolean = if (parentFile != null) {
                if (parentFile.isDirectory) {
                    parentFile.isDirectory
                } else {
                    parentFile.mkdirs() || parentFile.isDirectory
                }
            } else {
                false
            }
            if (!isSuccess) {
                LogUtils.e("effect directory can't be created", sequence)
                unLockBlock()
                return
            }
            // The download writes to the same cache path and passes the expected md5 to the
            // download library for its own check.
            DownloadImpl.getInstance(BaseApplication.appContext)
                .with(url)
                .setEnableIndicator(false)
                .target(pathFile)
                .setTargetCompareMD5(md5)
                .enqueue(object : DownloadListener {
                    override fun onStart(
                        url: String?,
                        userAgent: String?,
                        contentDisposition: String?,
                        mimetype: String?,
                        contentLength: Long,
                        extra: Extra?,
                    ) {

                    }

                    override fun onResult(
                        throwable: Throwable?,
                        path: Uri?,
                        url: String?,
                        extra: Extra?,
                    ): Boolean {
                        // A null throwable means the download finished, so the file is played; any
                        // error only unlocks the task without playing.
                        if (throwable == null) {
                            loadEffect(pathFile)
                        } else {
                            unLockBlock()
                            if (throwable is DownloadException) {
                                LogUtils.i("DownloadException-> onError", sequence)
                                throwable.code
                            }
                        }
                        return true
                    }
                })
        } catch (e: Exception) {
            // Any exception thrown while hashing, creating the directory or enqueuing the download
            // ends the task through unLockBlock.
            LogUtils.i("MalformedURLException-> onError", sequence)
            e.printStackTrace()
            unLockBlock()
        }
    }

    private fun loadEffect(pathFile: File) {
        seatAnimLayoutBinding.seatAnimView.setScaleType(ScaleType.CENTER_CROP)
        seatAnimLayoutBinding.seatAnimView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                // A playback failure goes through the same fade-out and unlock path as a normal
                // completion.
                seatInfoGone()
                // the cached file is dropped after these player errors
                if (errorType == 10005 || errorType == 10007) {
                    pathFile.delete()
                }
            }

            override fun onVideoStart() {
                if (!showSeatInfo) return
                // Runs the 800 ms fade-in through launchOnMain with the lifecycle owner; when the
                // banner is disabled, nothing is shown.
                launchOnMain(lifecycleOwner) {
                    seatAnimLayoutBinding.seatInfoLayout.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(
                        seatAnimLayoutBinding.seatInfoLayout,
                        "alpha",
                        0f,
                        1f
                    ).setDuration(800).start()
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoComplete() {
                seatInfoGone()
            }

            override fun onVideoDestroy() {
                seatInfoGone()
            }

        })
        // The fetchers and the click listener are empty, so the player gets no images or text from
        // them.
        seatAnimLayoutBinding.seatAnimView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap) -> Unit) {
            }

            override fun fetchText(resource: Resource, result: (String) -> Unit) {

            }

            override fun releaseResource(resources: MutableList<Resource>) {

            }
        })
        seatAnimLayoutBinding.seatAnimView.setOnResourceClickListener(object : OnResourceClickListener {
            override fun onClick(resource: Resource) {
            }
        })
        // Once playing, the task is unlocked only through the listener callbacks above.
        seatAnimLayoutBinding.seatAnimView.startPlay(pathFile)
    }

    private fun seatInfoGone() {
        // With no banner there is nothing to fade out, so the task is unlocked at once.
        if (!showSeatInfo) {
            unLockBlock()
            return
        }
        launchOnMain(lifecycleOwner) {
            ObjectAnimator.ofFloat(
                seatAnimLayoutBinding.seatInfoLayout,
                "alpha",
                1f,
                0f
            ).setDuration(800).start()
        }
        // The 800 ms delay matches the fade-out. unLockBlock runs before the lifecycle check, so
        // the task is released even if the owner is gone, while the layout is hidden only when the
        // owner is still alive.
        Handler(Looper.getMainLooper()).postDelayed({
            unLockBlock()
            if (lifecycleOwner.isOwnerGone()) return@postDelayed
            seatAnimLayoutBinding.seatInfoLayout.visibility = View.GONE
        }, 800)
    }

    private fun setup() {
        if (!showSeatInfo) return
        // Names longer than six characters are cut and given an ellipsis, for example "ABCDEFGH"
        // becomes "ABCDEF..."; names of six characters or fewer are left unchanged.
        if (nickName.length > 6) {
            nickName = nickName.substring(0, 6) + "..."
        }
        Glide.with(seatAnimLayoutBinding.root.context)
            .load(headImg)
            .into(seatAnimLayoutBinding.seatInfoAvatar)
        // The title has four pieces with alternating colours: the nickname and decorateName use
        // the highlight colour, and the linking text and the type suffix are white.
        val title = SpanUtils.with(null).append(nickName)
            .setForegroundColor(Color.parseColor("#FFCC4A"))
            .append("驾驶着")
            .setForegroundColor(Color.WHITE)
            .append(decorateName)
            .setForegroundColor(Color.parseColor("#FFCC4A"))
            .append(
                when {
                    type == 2 -> "进入直播间"
                    type == 3 -> "进入广场"
                    type == 4 -> "加入派对"
                    else -> "进入家族"
                }
            )
            .setForegroundColor(Color.WHITE)
            .create()
        seatAnimLayoutBinding.seatInfoTitle.text = title
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("doTask-> $url$sequence")
        val binding = viewRef.get()
        // setup fills the banner before the weak reference is checked; only the file lookup and
        // playback depend on the binding still being present.
        setup()
        if (binding != null) {
            checkFile()
        } else {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        // Only logs the task sequence after the base class has run.
        LogUtils.i("finishTask-> $sequence")
    }
}
