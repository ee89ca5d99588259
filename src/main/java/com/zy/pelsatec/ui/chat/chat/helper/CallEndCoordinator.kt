/*
 * Turns one call-end report into two deliveries: schedule registers a delayed, network-constrained
 * unique WorkManager job keyed by the report's cache key, then sends the same report directly
 * through the IM network layer once registration succeeds or fails. The direct send's outcome
 * decides the backup job. Success or a permanent failure cancels it, while a retryable failure
 * leaves it queued. pendingWorkNames is shared state that blocks a second schedule for a key while
 * its direct send is in flight. getInstance builds one process-wide instance wired to the
 * WorkManager scheduler, IM sender and TUIKit logger.
 */
package com.zy.pelsatec.ui.chat.chat.helper

import android.content.Context
import android.util.ArrayMap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * 通话结束补偿协调器。
 *
 * 原理：
 * 接收各个触发入口的数据，先把数据注册为 WorkManager 补偿任务，注册结束后再通过网络请求直接把结束通话的消息发给服务端。
 * 通话真正结束的判断由服务端接口负责返回成功、失败或需要重试。
 * 成功和可确认的业务失败都视为本次请求完成，客户端取消本地重试；只有传输失败才继续等待 WorkManager 重试。
 *
 * 结构：
 * 这个类被各个通话结束触发入口复用。
 * 它内部把“通话结束已经完成”的判断交给 [CallEndSender]，把“网络没有完成但后续可能继续处理”的情况继续交给 [CallEndScheduler] 维护成 WorkManager 重试。
 */
internal class CallEndCoordinator private constructor(
    private val scheduler: CallEndScheduler,
    private val sender: CallEndSender,
    private val logger: CallEndLogger
) {

    /**
     * 通话结束补偿的请求调度接口，主要对应WorkManager。
     */
    interface CallEndScheduler {

        /**
         * 把通话结束请求注册为补偿任务。
         *
         * @param report 通话结束请求。
         * @param completionCallback WorkManager 的入队结果回调。
         */
        fun enqueueUniqueWork(report: CallEndReport, completionCallback: CompletionCallback)

        /**
         * 取消通话结束补偿任务。
         *
         * @param workName 补偿任务的唯一名称。
         */
        fun cancelUniqueWork(workName: String)

    }

    /**
     * 通话结束补偿请求的发送接口，用于发送将请求发送至对应接口
     */
    interface CallEndSender {

        /**
         * 发送给对应发送器。
         *
         * @param report 通话结束数据。
         * @param callback 发送结果回调。
         */
        fun sendRequest(report: CallEndReport, callback: SendResultCallback)

    }

    /**
     * WorkManager 将结束通话执行加入执行队列的回调接口，主要是判断 WorkManager 是否正常加入任务执行
     */
    interface CompletionCallback {

        /**
         * 执行成功。
         */
        fun onSuccess()

        /**
         * 执行失败。
         *
         * @param throwable 失败原因
         */
        fun onFailure(throwable: Throwable)

    }

    /**
     *
     * 对应唯一索引的结束通话请求发送结果回调。
     *
     */
    interface SendResultCallback {

        /**
         * 发送成功或请求状态已确认。
         */
        fun onSuccess()

        /**
         * 可通过重试继续确认的传输结果。
         *
         * @param code 响应码。
         * @param message 响应描述。
         */
        fun onRetryableFailure(code: Int, message: String)

        /**
         * 已结束的请求进行重试只会变成无效重试。
         *
         * @param code 响应码。
         * @param message 响应描述。
         */
        fun onPermanentFailure(code: Int, message: String)

    }

    /**
     * Tracks the cache keys whose direct send is in flight; only a key's presence matters. A key
     * is added in schedule before enqueueing and removed on every send outcome or on a synchronous
     * throw from sendRequest, so the same key can be scheduled again once the direct attempt ends.
     */
    private val pendingWorkNames = ConcurrentHashMap<String, Boolean>()

    /**
     * 提交一条通话结束补偿缓存。
     *
     * @param report 通话结束上传数据，包含通话时长、数据源以及原因等。
     * @return true 表示报告已进入补偿流程，false 表示参数无效且未发送网络请求。
     */
    fun schedule(report: CallEndReport?): Boolean {
        // A null or invalid report reaches neither WorkManager nor the network, and the caller
        // gets false.
        if (report == null || !report.isValid()) {
            logger.log("通话结束请求参数无效", null)
            return false
        }
        // The same key is the unique WorkManager name, the name cancelled after a settled send,
        // and the key the scheduler computes itself, so all three refer to one job.
        val workName = report.buildCacheKey()
        // putIfAbsent is atomic, so of two calls with the same key only the first continues and
        // the second returns true at once; two triggers ending the same call back to back give one
        // enqueue and one direct send.
        if (pendingWorkNames.putIfAbsent(workName, true) != null) {
            return true
        }
        // Both branches send directly, so a failed registration loses only the backup retry, not
        // the first delivery attempt.
        val completionCallback = object : CompletionCallback {
            override fun onSuccess() {
                sendEndRequest(report, workName)
            }

            override fun onFailure(throwable: Throwable) {
                logger.log(
                    "注册通话结束补偿任务失败，roomId=${report.roomId}，triggerSource=${report.triggerSource}",
                    throwable
                )
                sendEndRequest(report, workName)
            }
        }
        // A synchronous throw from the scheduler is routed into the same failure path, so the
        // direct send still runs and still clears the key.
        try {
            scheduler.enqueueUniqueWork(report, completionCallback)
        } catch (throwable: RuntimeException) {
            completionCallback.onFailure(throwable)
        }
        return true
    }

    /**
     * 取消单个通话结束补偿任务。
     *
     * @param workName 补偿任务的唯一名称。
     */
    fun cancelWork(workName: String) {
        // A failed cancel is only logged, so it never escapes into the send callbacks that call
        // this method.
        try {
            scheduler.cancelUniqueWork(workName)
        } catch (throwable: RuntimeException) {
            logger.log("取消通话结束补偿任务失败，work=$workName", throwable)
        }
    }

    /**
     * 异步调用接口发送通话结束请求。
     *
     * @param report 通话结束数据，包含通话时长、数据源以及原因等。
     * @param workName 唯一名称，避免多次重复触发
     */
    private fun sendEndRequest(report: CallEndReport, workName: String) {
        // The callbacks differ only in whether the backup job is kept: onSuccess and
        // onPermanentFailure cancel it, onRetryableFailure leaves it queued, and all three clear
        // the in-flight mark.
        try {
            sender.sendRequest(report, object : SendResultCallback {

                override fun onSuccess() {
                    cancelWork(workName)
                    pendingWorkNames.remove(workName)
                }

                override fun onPermanentFailure(code: Int, error: String) {
                    logger.log(
                        "通话结束业务失败，roomId=${report.roomId}，triggerSource=${report.triggerSource}，code=$code，error=$error",
                        null
                    )
                    cancelWork(workName)
                    pendingWorkNames.remove(workName)
                }

                override fun onRetryableFailure(code: Int, error: String) {
                    logger.log(
                        "通话结束传输失败，roomId=${report.roomId}，triggerSource=${report.triggerSource}，code=$code，error=$error",
                        null
                    )
                    // 传输失败保留 WorkManager 补偿，只移除去重标记
                    pendingWorkNames.remove(workName)
                }

            })
        } catch (throwable: RuntimeException) {
            // When sendRequest throws, no callback is expected to clear the mark, so it is cleared
            // here; a job that was registered is left in place.
            pendingWorkNames.remove(workName)
            logger.log(
                "发送通话结束请求失败，roomId=${report.roomId}，triggerSource=${report.triggerSource}",
                throwable
            )
        }
    }

    /**
     * 通话结束补偿数据的记录器。
     */
    fun interface CallEndLogger {

        /**
         * 记录通话结束补偿数据。
         *
         * @param message 日志内容。
         * @param throwable 日志中的异常内容。
         */
        fun log(message: String, throwable: Throwable?)

    }

    /**
     * 基于 WorkManager 的真实调度器。
     *
     * @param context Application Context，避免调度器持有页面 Context。
     */
    private class WorkManagerCallEndScheduler(context: Context) : CallEndScheduler {

        /**
         * Resolved once at construction from the context getInstance passes, which is the
         * application context when one is available.
         */
        private val workManager = WorkManager.getInstance(context)

        override fun enqueueUniqueWork(report: CallEndReport, callback: CompletionCallback) {
            // These keys must match the ones CallEndWorker.buildRequest reads; a renamed key makes
            // the worker see 0 or null for that field.
            val input = Data.Builder()
                .putString("call_end_user_id", report.userId)
                .putInt("call_end_room_id", report.roomId)
                .putInt("call_end_real_time", report.realTime)
                .putInt("call_end_hangup_reason", report.hangupReason)
                .putString("call_end_reason", report.triggerSource)
                .putLong("call_end_created_at", report.createdAtMillis)
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The job cannot start before 5 s have passed, so a direct send that settles sooner
            // cancels it before it runs. Retries back off exponentially from 10 s, for example 10,
            // 20, then 40 s.
            val request = OneTimeWorkRequest.Builder(CallEndWorker::class.java)
                .setInputData(input)
                .setConstraints(constraints)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .build()
            // KEEP leaves an unfinished job with the same name in place and drops the new request,
            // so scheduling again after a retryable failure does not restart that job's backoff.
            val enqueueFuture = workManager.enqueueUniqueWork(
                report.buildCacheKey(),
                ExistingWorkPolicy.KEEP,
                request
            ).result
            // DIRECT_EXECUTOR runs the listener on whichever thread completes the future; the
            // future is already done then, so get() in awaitResult returns or throws at once.
            enqueueFuture.addListener(
                Runnable { awaitResult(enqueueFuture, callback) },
                DIRECT_EXECUTOR
            )
        }

        override fun cancelUniqueWork(workName: String) {
            workManager.cancelUniqueWork(workName)
        }

        /**
         * A failed enqueue surfaces as an exception from get() and becomes onFailure. An interrupt
         * first restores the thread's interrupt flag.
         */
        private fun awaitResult(future: ListenableFuture<*>, callback: CompletionCallback) {
            try {
                future.get()
                callback.onSuccess()
            } catch (throwable: InterruptedException) {
                Thread.currentThread().interrupt()
                callback.onFailure(throwable)
            } catch (throwable: Exception) {
                callback.onFailure(throwable)
            }
        }

    }

    /**
     * 基于 IM 网络层的真实发送器。
     */
    private class ImCallEndSender : CallEndSender {

        override fun sendRequest(report: CallEndReport, callback: SendResultCallback) {
            val params = ArrayMap<String, Any>()
            params.putAll(report.toMap())
            NetUtils.requestIm(
                report.buildCacheKey(),
                12,
                "sendIM",
                params,
                BaseResponse::class.java,
                ImSendCallback(callback)
            )
        }

        /**
         * 把 IM 网络层回调转换成补偿协调器需要的发送结果。
         */
        private class ImSendCallback(
            private val callback: SendResultCallback
        ) : ApiCallback<BaseResponse<*>>() {

            /**
             * Error codes go through CallEndFailurePolicy, so a failure callback can still count
             * as success: code 11 calls onSuccess and cancels the job, -10000 keeps it, and any
             * other code cancels it as permanent.
             */
            override fun onFailure(code: Int, message: String) {
                when (CallEndFailurePolicy.decide(code)) {
                    CallEndFailurePolicy.Decision.SUCCESS -> callback.onSuccess()
                    CallEndFailurePolicy.Decision.RETRY -> callback.onRetryableFailure(code, message)
                    CallEndFailurePolicy.Decision.PERMANENT_FAILURE ->
                        callback.onPermanentFailure(code, message)
                }
            }

            /**
             * Warnings always count as transport failures, so the backup job stays queued.
             */
            override fun onWarning(code: Int, message: String) {
                callback.onRetryableFailure(code, message)
            }

            /**
             * Any delivered response counts as success; its content is not inspected.
             */
            override fun onData(data: BaseResponse<*>) {
                callback.onSuccess()
            }

        }

    }

    companion object {
        @Volatile

        private var instance: CallEndCoordinator? = null

        private fun runDirect(command: Runnable) {
            command.run()
        }

        @JvmStatic
        fun getInstance(context: Context): CallEndCoordinator {
            // Double-checked locking on the volatile field: the first read skips the lock once an
            // instance exists, and the second read inside the lock stops two threads from each
            // building one.
            var coordinator = instance
            if (coordinator == null) {
                synchronized(this) {
                    coordinator = instance
                    if (coordinator == null) {
                        // The application context is preferred so the singleton does not hold the
                        // caller's Context; the fallback covers a null applicationContext.
                        val appContext = context.applicationContext ?: context
                        coordinator = CallEndCoordinator(
                            scheduler = WorkManagerCallEndScheduler(appContext),
                            sender = ImCallEndSender(),
                            logger = TuiKitCallEndLogger()
                        )
                        instance = coordinator
                    }
                }
            }
            return coordinator!!
        }

        private val DIRECT_EXECUTOR = Executor { command -> runDirect(command) }
        /**
         * 基于 TUIKitLog 的默认日志器。
         */
        private class TuiKitCallEndLogger : CallEndLogger {

            override fun log(message: String, throwable: Throwable?) {
                val errorMessage: String? = throwable?.message
                // A throwable without a message is logged as the plain message, with no error
                // suffix and no stack trace.
                if (errorMessage == null) {
                    TUIKitLog.e("CallEndCoordinator", message)
                } else {
                    TUIKitLog.e("CallEndCoordinator", "$message，error=$errorMessage")
                }
            }

        }


    }


}
