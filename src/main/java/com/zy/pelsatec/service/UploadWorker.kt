/*
 * Runs as a background job that uploads a single file path, a JSON list of photos, or both to COS,
 * and then posts a moment once the uploads have reported back. doWork copies the job input into
 * momentParams and starts one upload per file. Each upload gets a random notification id in
 * notificationIds and a looping ValueAnimator in animators, both keyed by its uuid string. The COS
 * callbacks stop the animator and show a final success or failure notification on the main thread.
 * They also add each successful url, with its size suffix, to pendingKeys and count toward
 * finishedUploads, which triggers the moment request.
 */
package com.zy.pelsatec.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.ArrayMap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.utils.runMain
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.dynamic.R
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.proxy.UriTypeAdapter
import app.cos.CosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Random
import java.util.UUID

class UploadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    val TAG = "UploadWorker"
    /**
     * Holds the urls of successful uploads with their size suffix, in the order they finish, and
     * is sent as the moment's files.
     */
    val pendingKeys = ArrayList<String>()
    /**
     * Holds the moment request parameters: the whole job input, plus original and files added
     * later.
     */
    var momentParams = ArrayMap<String, Any>()
    /**
     * Maps an upload key to its notification id. An entry is written when the upload starts, read
     * by animator frames and the final notification, and dropped by removeKey.
     */
    var notificationIds = HashMap<String, Int>()
    /**
     * Maps an upload key to its looping ValueAnimator, stored as Any and cast back in
     * stopAnimation.
     */
    var animators = HashMap<String, Any>()
    /**
     * Holds every id that nextUniqueId has handed out. It is never cleared, so ids stay distinct
     * for the life of this worker.
     */
    private val usedIds = HashSet<Int>()
    /**
     * Counts uploads that ended in success, a blank url or failure, across every upload this
     * worker started.
     */
    private var finishedUploads = 0
    /**
     * Draws random ids in [min, max] inclusive until it finds one not yet handed out, then records
     * it. For example, min 1 and max 100 gives nextInt(100) + 1, which ranges from 1 to 100.
     */
    fun nextUniqueId(min: Int, max: Int): Int {
        var id: Int
        do {
            id = Random().nextInt(max - min + 1) + min
        } while (id in usedIds)
        usedIds.add(id)
        return id
    }

    /**
     * Only reports the moment request's outcome as a toast and does not touch worker state.
     */
    private class UploadCallback : ApiCallback<BaseResponse<*>>() {


        override fun onData(response: BaseResponse<*>) {
            ToastUtil.toastShortMessage("发布成功")
        }

        override fun onFailure(code: Int, error: String) {
            ToastUtil.toastShortMessage("发布失败：$error")
        }
    }
fun postMoment(arrayMap: ArrayMap<String, Any>) {
    // The map passed in is changed in place, so momentParams also ends up carrying this key.
    arrayMap["original"] = true
    ApiClient.requestInterfaceSimple(
        this,
        11,
        "userMoment",
        arrayMap,
        UploadCallback()
    )
}
    private fun filterBlank(list: List<String>): List<String> {
        // Keeps only entries that are not blank, so an empty string is not sent as a file.
        val filtered = list.filter { it.isNotBlank() }
        return filtered
    }

    private fun onUploadFinished(total: Int) {
        // Compares the shared counter with the total passed by the finishing upload. For example,
        // with 3 photos the third callback makes the count 3 and the moment is posted. If no
        // upload succeeded, pendingKeys is empty and nothing is posted.
        finishedUploads++
        if (finishedUploads == total && pendingKeys.isNotEmpty()) {
            momentParams["files"] = filterBlank(pendingKeys)
            postMoment(momentParams)
        }
    }

    override fun doWork(): Result {
        try {
            val filePath = inputData.getString("filePath")
            val photosJson = inputData.getString("photosJson")
            val hostInputData: Map<String, Any>? = inputData.keyValueMap
            // Fails when the job carries no input keys at all.
            if (hostInputData.isNullOrEmpty()) {
                return Result.failure()
            }
            // At least one source, a file path or a photo list, is required.
            if (filePath.isNullOrBlank() && photosJson.isNullOrBlank()) {
                return Result.failure()
            }
            val uuid = UUID.randomUUID()
            // Copies every input key, including filePath and photosJson, into the moment
            // parameters.
            hostInputData?.let { this.momentParams.putAll(it) }
            // A missing or non-string description makes this cast throw, and the catch below then
            // returns failure.
            val description = (hostInputData?.get("description") as String)
            val message = "发布动态：$description"
            if (photosJson != null) {
                // Uri values in the photo JSON are read through UriTypeAdapter.
                val gson = GsonBuilder()
                    .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
                    .create()

                val photoList: ArrayList<Photo> =
                    GsonUtils.fromJson(gson, photosJson, object : TypeToken<List<Photo>>() {}.type)
                // Passes total to every photo upload, so onUploadFinished can tell when this batch
                // is complete.
                val total = photoList.size
                if (total > 0) {
                    photoList.forEach { photo ->

                        val width = when {
                            photo.width > 0 -> photo.width
                            else -> 300
                        }
                        val height = when {
                            photo.height > 0 -> photo.height
                            else -> 300
                        }
                        // Missing sizes fall back to 300, so a photo with width 0 and height 640
                        // gives the suffix #300_640.
                        val resolutionSuffix = "#${width}_${height}"
                        // Each photo gets its own uuid, which keys its notification id and its
                        // animator.
                        val uuid = UUID.randomUUID()
                        val file = File(photo.path)
                        uploadFileToCos(file, resolutionSuffix, message, total, uuid)
                    }
                }
            }
            if (filePath != null) {

                    val file = File(filePath)
                    // Skips a path that does not exist or names a directory, without failing the
                    // job.
                    if(file.exists() && file.isFile) {
                        val total = 1
                        val uuid = UUID.randomUUID()
                        // Uploads the single file with an empty suffix, so its url is stored
                        // unchanged.
                        uploadFileToCos(file, "", message, total, uuid)
                    }
            }


            ToastUtil.toastShortMessage("正在发布动态...")

            // Draws from the same 1 to 100 pool as the upload notification ids and excludes ids
            // already handed out.
            val id = nextUniqueId(1, 100) // 确保唯一的
            if (notificationIds.containsValue(id)) {
                ToastUtil.toastShortMessage("上传重复动态，请重新修改上传")
                return Result.failure()
            }
            // Success here only reflects that the uploads were started; their outcome is reported
            // through notifications and toasts from the callbacks.
            return Result.success()
        } catch (e: Throwable) {
            // Any exception, such as the description cast or malformed photo JSON, ends the job as
            // failed.
            return Result.failure()
        }
    }

    fun uploadFileToCos(
        file: File,
        resolutionSuffix: String,
        message: String,
        total: Int,
        uuid: UUID
    ) {
        // The COS upload reports by the upload's uuid and has no start callback, so the upload's
        // notification starts here. Each started upload gets its own notification id, and later
        // progress and result notifications are keyed off this map entry; if it is missing,
        // nothing is shown.
        val uploadKey = uuid.toString()
        notificationIds[uploadKey] = nextUniqueId(1, 100)
        startAnimation(uploadKey, message)
        CosManager.getInstance().uploadUserHeadWithId(
            file,
            uuid,
            object : CosManager.TransferCallback {
                // Progress is ignored; the looping animator stands in for real byte progress.
                override fun onProgress(complete: Long, target: Long) {}

                override fun onSuccess2(url: String, key: String) {
                    // Stops the looping bar before the final status is shown.
                    stopAnimation(key)
                    // Treats a blank url like a failure: it shows status 2, adds no pendingKeys
                    // entry, and still counts toward the total.
                    if (url.isBlank()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Waiting 100 ms lets the cancel posted by stopAnimation run first, so
                            // a late animator frame does not replace the final notification.
                            delay(100)
                            notificationIds[key]?.let {
                                showNotification(
                                    applicationContext,
                                    "发布动态",
                                    message,
                                    it,
                                    100,
                                    2
                                )
                            }
                            // Forgets the key only after the final notification, because
                            // showNotification needs the id looked up from it.
                            removeKey(key)
                        }
                        onUploadFinished(total)
                        return
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(100)
                        notificationIds[key]?.let {
                            // Status 1 with progress 100 shows a full bar and the success text.
                            showNotification(
                                applicationContext,
                                "发布动态",
                                message,
                                it,
                                100,
                                1
                            )
                        }
                        removeKey(key)
                    }
                    // Failed and blank-url uploads never add an entry; they still count as
                    // finished, so the moment is posted with the files that did upload.
                    pendingKeys.add(url + resolutionSuffix)
                    // Post the moment once every file of this batch has finished
                    onUploadFinished(total)
                }

                // Still counts the upload as finished, so one failed file does not hold back
                // posting the others.
                override fun onFailure(key: String) {
                    stopAnimation(key)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(100)
                        notificationIds[key]?.let {
                            showNotification(
                                applicationContext,
                                "发布动态",
                                message,
                                it,
                                100,
                                2
                            )
                        }
                        removeKey(key)
                    }
                    onUploadFinished(total)
                }
            }
        )
    }

    private fun removeKey(key: String) {
        runMain {
            // Runs on the main thread, the same thread where startAnimation stores its animator.
            notificationIds.remove(key)
            animators.remove(key)
        }
    }

    private fun stopAnimation(key: String) {
        runMain {
            // Ignores keys that have no stored animator.
            if (animators[key] != null) {
                (animators[key] as ValueAnimator)?.cancel()
            }
        }
    }

    /**
     * Takes the notification id as uuid, so posting again with the same value replaces the earlier
     * notification. This is how animator frames and the final status update a single entry.
     */
    private fun showNotification(
        context: Context,
        title: String,
        message: String,
        uuid: Int,
        progress: Int,
        status: Int
    ) {
        // Swallows any error while building or posting, so a notification problem does not fail an
        // upload.
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "status_channel"

            // Notification channels exist only from Android O on, and recreating one with the same
            // id on every call does not add new channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "StatusChannel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = message
                notificationManager.createNotificationChannel(channel)
            }

            val updateView: RemoteViews =
                RemoteViews(context.packageName, R.layout.notification_dynamic_publish)
            updateView.setProgressBar(R.id.progressBar, 100, progress, false)
            // Status 0 hides the text and shows only the bar, while 1 and 2 show the success or
            // failure text.
            when (status) {
                1 -> {
                    updateView.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    updateView.setTextViewText(R.id.tvStatus, "发布成功")
                }

                2 -> {
                    updateView.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    updateView.setTextViewText(R.id.tvStatus, "发布失败")
                }

                else -> {updateView.setViewVisibility(R.id.tvStatus, View.GONE)}
            }

            // setDefaults(0) turns off default sound, vibration and lights, which matters because
            // this is reposted on every animation frame.
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.app_launcher)
                .setCustomContentView(updateView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(0)

            notificationManager.notify(uuid, builder.build())
        } catch (e: Exception) {

        }
    }

    // Loops a progress bar in the notification until stopAnimation cancels it
    private fun startAnimation(uuid: String, message: String) {
        runMain {
            // Each 2000 ms cycle sweeps the bar from 0 to 100 and restarts, repeating until
            // cancelled.
            val animator = ValueAnimator.ofInt(0, 100).apply {
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    // Once removeKey drops the id, frames stop posting even if the animator is
                    // still running.
                    notificationIds[uuid]?.let {
                        showNotification(
                            applicationContext,
                            "发布动态",
                            message,
                            it,
                            progress,
                            0
                        )
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                start()
            }
            // Stores the animator under the upload key, so stopAnimation can find it from the COS
            // callbacks.
            animators[uuid] = animator
        }
    }
}
