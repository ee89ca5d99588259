/*
 * Uploads a cover video in the background. The file is first sent to cloud storage through
 * CosManager, and its access URL is then posted to the server together with every input value.
 * doWork blocks on a CountDownLatch that the storage and network callbacks count down. The chain
 * runs doWork, then uploadFile, then onSuccess2, then uploadCoverVideo, and ends in the
 * ApiCallback. The params map, the latch and uploadedUrl are shared between these steps. The
 * notification and animator helpers use two maps with matching string keys to draw and cancel a
 * progress notification.
 */
package com.zy.pelsatec.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.ArrayMap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.syvadex.tianliao.R
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import app.cos.CosManager
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.UUID
import java.util.concurrent.CountDownLatch

class UploadCoverWorker(
    ctx: Context, params: WorkerParameters
) : Worker(ctx, params) {
    /**
     * Gathers all input data and later gains videoUrl and original, and the whole map becomes the
     * request parameters.
     */
    var params =
        ArrayMap<String, Any>()
    /**
     * Maps a string key to a notification id; the animation action reads it, the remove action
     * clears it, and doWork checks its values.
     */
    private var notificationIds: HashMap<String, Int> =
        HashMap<String, Int>()
    /**
     * Holds the ValueAnimator started for a key so it can later be cancelled or dropped by the
     * same key.
     */
    private var animators = HashMap<String, Any>()
    val tag: String =
        "UploadCoverWorker"
    /**
     * Ids already handed out by nextUniqueRandom in this worker instance, so no id is drawn twice.
     */
    private val usedRandoms = HashSet<Int>()


    override fun doWork(): Result {

        // Any throwable, including an interrupted await, turns into Result.failure.
        try {
            val filePath = inputData.getString("filePath")
            val map =
                inputData.keyValueMap

            // Input without values fails at once, before anything is uploaded.
            if (null == map || map.isEmpty()) {
                return Result.failure()
            }
            if (filePath.isNullOrBlank()) {
                return Result.failure()
            }
            val taskId = UUID.randomUUID()
            // Every input value, filePath included, is copied into params and so reaches the
            // server request.
            params.putAll(map)
            val file = File(filePath)
            // The latch exists only when a real file is found; otherwise uploadDone stays null,
            // the await below is skipped and the worker returns success without uploading.
            if (file.exists() && file.isFile()) {
                val uuid = UUID.randomUUID()
                // The latch is created before uploadFile so that a callback that fires early still
                // finds it to count down.
                uploadDone = CountDownLatch(1)
                // msg is passed as an empty string, so the stored uploadedUrl equals the access
                // URL.
                uploadFile(file, "", "", 1, uuid)
            }
            ToastUtil.toastShortMessage("正在发布封面视频...")
            // The draw range is 1 to 100, both ends included.
            var notificationId: Int =
                nextUniqueRandom(1, 100)
            if (notificationIds.containsValue(notificationId)) {
                ToastUtil.toastShortMessage("上传重复，请重新修改上传")
                return Result.failure()
            }
            // Blocks the worker thread until the storage failure callback or one of the network
            // callbacks counts down.
            uploadDone?.await()
            return Result.success()
        } catch (th: Throwable) {
            return Result.failure()
        }
    }
    var uploadedUrl: String? = null
    /**
     * Volatile so that the latch written in doWork is visible to callbacks, which may run on other
     * threads.
     */
    @Volatile
    private var uploadDone: CountDownLatch? = null
    fun nextUniqueRandom(
        min: Int,
        max: Int
    ): Int {
        // Example: with min 1 and max 100 the range is 100, and nextInt(100) + 1 yields 1 to 100.
        // The loop ends only on an unused value, so fewer than range values must already have been
        // handed out.
        val range = max - min + 1
        var random: Int
        do {
            random = Random().nextInt(range) + min
        } while (usedRandoms.contains(random)) // 如果重复则重新生成
        usedRandoms.add(random)
        return random
    }

    fun uploadCoverVideo(params: ArrayMap<String, Any>) {
        // This mutates the map passed in, which is the worker's params field when the call comes
        // from onSuccess2.
        params.put("original", true)
        val callback = UploadCallback()
        // Each outcome counts the latch down, so doWork's await returns whether the server
        // accepts, warns or rejects.
        NetUtils.requestInterfaceSimple(
            this, 77, "userCoverVideo",
            params, object : ApiCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, msg: String) {
                    callback.onFailure(code, msg)
                    uploadDone?.countDown()
                }

                override fun onWarning(code: Int, msg: String?) {
                    // A warning releases the latch without any toast.
                    uploadDone?.countDown()
                }

                override fun onData(bean: BaseResponse<*>?) {
                    callback.onData(bean)
                    uploadDone?.countDown()
                }
            }
        )
    }

    /**
     * Turns the server outcome into a toast only; releasing the latch is done by the wrapping
     * callback.
     */
    class UploadCallback : ApiCallback<BaseResponse<*>>() {
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.toastShortMessage("发布失败：" + msg)
        }

        override fun onData(bean: BaseResponse<*>?) {
            ToastUtil.toastShortMessage("发布成功")
        }
    }

    private fun uploadFile(
        file: File,
        msg: String,
        taskId: String,
        type: Int,
        notificationId: UUID
    ) {
        CosManager.getInstance().uploadUserHeadWithId(
            file,
            notificationId,
            object : CosManager.TransferCallback {
                override fun onSuccess2(
                    accessUrl: String,
                    uuid: String
                ) {
                    // Example: an accessUrl of "u" with an msg of "" gives "u", so the empty check
                    // fails only when the storage service returns an empty URL.
                    uploadedUrl = accessUrl + msg
                    if (uploadedUrl.isNullOrEmpty()) {
                        ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                        uploadDone?.countDown()
                        return
                    }
                    // Only the raw access URL is sent as videoUrl, and the latch is not released
                    // here because the network callback does that.
                    params["videoUrl"] = accessUrl
                    uploadCoverVideo(params)

                }

                override fun onProgress(
                    currentSize: Long,
                    totalSize: Long
                ) {

                }

                // A storage failure releases the latch directly, since no network request follows.
                override fun onFailure(uuid: String) {
                    ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                    uploadDone?.countDown()
                }
            })
    }

    private fun showNotification(
        context: Context,
        title: String?,
        content: String?,
        notificationId: Int,
        progress: Int,
        status: Int
    ) {
        // Any exception while building or posting the notification is swallowed, so drawing
        // progress never breaks the caller.
        try {
            val defaultChannelId = "status_channel"
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Android 8.0 and later need the channel to exist before a notification can use its
            // id, and recreating an existing channel is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        defaultChannelId, "StatusChannel",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                notificationChannel.setDescription(content)
                notificationManager.createNotificationChannel(
                    notificationChannel
                )
            }
            val notificationLayout = RemoteViews(
                context.packageName,
                R.layout.notification_dynamic_publish
            )
            // The bar's maximum is 100, so progress is read as a percentage.
            notificationLayout.setProgressBar(
                R.id.progressBar,
                100, progress, false
            )
            // Status 1 shows the success text, 2 shows the failure text, and any other value hides
            // the status view.
            when (status) {
                1 -> {
                    notificationLayout.setViewVisibility(
                        R.id.tvStatus,
                        View.VISIBLE
                    )
                    notificationLayout.setTextViewText(
                        R.id.tvStatus,
                        "发布成功"
                    )
                }

                2 -> {
                    notificationLayout.setViewVisibility(
                        R.id.tvStatus,
                        View.VISIBLE
                    )
                    notificationLayout.setTextViewText(
                        R.id.tvStatus,
                        "发布失败"
                    )
                }

                else -> notificationLayout.setViewVisibility(
                    R.id.tvStatus,
                    View.GONE
                )
            }

            val notification =
                NotificationCompat.Builder(context, defaultChannelId)
                    .q(R.drawable.app_launcher)
                    .k(notificationLayout)
                    .s(1)
                    .j(title)
                    .i(content)
                    .o(NotificationCompat.PRIORITY_DEFAULT)
                    .b()
            // Posting again with the same id replaces the existing notification, which lets
            // repeated progress updates redraw one entry.
            notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {

        }
    }

    private class RemoveKeyAction(
        val worker: UploadCoverWorker,
        val key: String
    ) : () -> Unit {
        override fun invoke() {
            // Drops the key from both maps; any animator for it is not cancelled here.
            worker.notificationIds.remove(key)
            worker.animators.remove(key)
        }
    }

    private class StartAnimationAction(
        val worker: UploadCoverWorker,
        val uuid: String,
        val msg: String
    ) : () -> Unit {
        override fun invoke() {
            // The animator cycles 0 to 100 over 2000 ms and restarts forever, so it only loops a
            // fake progress value until it is cancelled.
            val animator =
                ValueAnimator.ofInt(0, 100)
            animator.addUpdateListener(object :
                AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val progress =
                        valueAnimator.getAnimatedValue() as Int
                    val s =
                        worker.notificationIds[uuid]

                    // Redraws only while the key still has a notification id, which makes removing
                    // the key stop the visible updates.
                    s?.let {
                        val context: Context = worker.applicationContext
                        worker.showNotification(
                            context, "发布动态",
                            msg, s, progress, 0
                        )
                    }
                }
            })
            animator.addListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                }
            })
            animator.setDuration(2000) // 动画持续时间，单位毫秒
            animator.setRepeatCount(ValueAnimator.INFINITE)
            animator.setRepeatMode(ValueAnimator.RESTART)
            animator.start()
            // The animator is stored under the same key so that StopAnimationAction can find it.
            worker.animators.put(uuid, animator)
        }
    }

    private class StopAnimationAction(
        val worker: UploadCoverWorker,
        val key: String
    ) : () -> Unit {
        override fun invoke() {
            if (null != worker.animators[key]) {
                val animator =
                    worker.animators[key] as ValueAnimator
                // Cancelling stops the updates but leaves the animator in the map until
                // RemoveKeyAction runs.
                animator.cancel()
            }
        }
    }


}
