/*
 * Runs the WorkManager backup for a call-end report. It rebuilds the report from the input data
 * the scheduler wrote and asks CallEndWorkerPolicy whether to send, retry or fail. For a send it
 * blocks the worker thread until the IM callback arrives or 35 s pass. The callback stores a
 * Result in a shared AtomicReference and releases a one-count latch, and doWork returns the stored
 * Result. A retry Result lets WorkManager reschedule using the backoff set when the job was
 * enqueued.
 */
package com.zy.pelsatec.ui.chat.chat.helper

import android.content.Context
import android.util.ArrayMap
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * 通话结束 WorkManager 补偿 Worker。
 *
 * 原理：
 * 只在当前缓存账号匹配时发送请求并等待服务端回调，把结果映射为 [Result]，业务失败直接结束任务，不再重试。
 * Worker 只决定 WorkManager 是否需要重试。
 *
 * 结构：
 * 这个类被 WorkManager 框架触发，负责接收存入缓存的数据并发送到服务端接口。
 * 它内部把补偿请求交给 [com.pelsatec.network.NetUtils]，自己在 `doWork` 中阻塞等待最终结果，做为调用队列的工作任务。
 */
internal class CallEndWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val request = buildRequest()
        // A throw while reading the current user counts as no user, which the policy turns into a
        // retry, not a failure.
        val currentUserId = try {
            UserInfo.getInstance().getUserId()
        } catch (throwable: RuntimeException) {
            TUIKitLog.e("CallEndWorker", "读取当前用户失败，error=${throwable.message}")
            null
        }
        // runAttemptCount starts at 0, so runs 0 to 4 may send and the sixth run ends in failure;
        // retries caused by an account mismatch count toward that limit too.
        val policyDecision = CallEndWorkerPolicy.decide(
            request = request,
            currentUserId = currentUserId,
            runAttemptCount = runAttemptCount
        )
        return when (policyDecision) {
            CallEndWorkerPolicy.Decision.SEND -> sendAndWait(request)
            CallEndWorkerPolicy.Decision.RETRY -> {
                TUIKitLog.e("CallEndWorker", "当前账号与通话结束任务不匹配，延后执行")
                Result.retry()
            }

            CallEndWorkerPolicy.Decision.FAILURE -> {
                TUIKitLog.e("CallEndWorker", "丢弃参数无效或已达到重试上限的通话结束任务")
                Result.failure()
            }
        }
    }

    /**
     * 构造worker可用的结束通话请求。
     *
     * @return 由输入数据构造的请求对象。
     */
    fun buildRequest(): CallEndReport {
        // An absent key yields null or 0, and the policy then drops the report if isValid returns
        // false.
        return CallEndReport(
            userId = inputData.getString("call_end_user_id"),
            roomId = inputData.getInt("call_end_room_id", 0),
            realTime = inputData.getInt("call_end_real_time", 0),
            hangupReason = inputData.getInt("call_end_hangup_reason", 0),
            triggerSource = inputData.getString("call_end_reason"),
            createdAtMillis = inputData.getLong("call_end_created_at", 0L)
        )
    }

    /**
     * 使用 IM 网络层发送结束通话请求，并阻塞等待服务端回调状态。
     *
     */
    fun sendAndWait(request: CallEndReport): Result {
        // Every callback overwrites this default before releasing the latch.
        val resultRef = AtomicReference<Result>(Result.retry())
        val latch = CountDownLatch(1)
        val params = ArrayMap<String, Any>()
        params.putAll(request.toMap())
        try {
            // The first argument appends _worker to the cache key, so it differs from the value
            // the coordinator's direct sender passes for the same report.
            NetUtils.requestIm(
                request.buildCacheKey() + "_worker",
                12,
                "sendIM",
                params,
                BaseResponse::class.java,
                WorkerSendCallback(resultRef, latch, request)
            )
        } catch (throwable: RuntimeException) {
            TUIKitLog.e(
                "CallEndWorker",
                "发送通话结束补偿请求失败，roomId=${request.roomId}，error=${throwable.message}"
            )
            // A synchronous throw means no callback will come, so this returns retry at once
            // instead of waiting on the latch.
            return Result.retry()
        }
        return try {
            // A callback that arrives after the timeout still sets resultRef and counts down, but
            // this run has already returned retry.
            if (!latch.await(35L, TimeUnit.SECONDS)) {
                TUIKitLog.e("CallEndWorker", "等待通话结束回调超时，roomId=${request.roomId}")
                Result.retry()
            } else {
                resultRef.get()
            }
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            Result.retry()
        }
    }

    /**
     * Worker 侧复用统一失败策略，把服务端结果映射为 WorkManager 重试结果。
     */
    private class WorkerSendCallback(
        private val resultRef: AtomicReference<Result>,
        private val latch: CountDownLatch,
        private val request: CallEndReport
    ) : ApiCallback<BaseResponse<*>>() {

        /**
         * Warnings count as transport failures here too, as in the direct sender.
         */
        override fun onWarning(code: Int, message: String) {
            TUIKitLog.e(
                "CallEndWorker",
                "通话结束传输失败，roomId=${request.roomId}，code=$code，error=$message"
            )
            resultRef.set(Result.retry())
            latch.countDown()
        }

        override fun onData(data: BaseResponse<*>) {
            resultRef.set(Result.success())
            latch.countDown()
        }

        override fun onFailure(code: Int, message: String) {
            // Same code mapping as the direct sender: 11 finishes the job as success, -10000
            // retries it, and any other code ends it as a failure with no further retries.
            val workerResult = when (CallEndFailurePolicy.decide(code)) {
                CallEndFailurePolicy.Decision.SUCCESS -> {
                    TUIKitLog.i(
                        "CallEndWorker",
                        "通话结束状态已满足，roomId=${request.roomId}，code=$code"
                    )
                    Result.success()
                }

                CallEndFailurePolicy.Decision.RETRY -> {
                    TUIKitLog.e(
                        "CallEndWorker",
                        "通话结束响应无法确认，roomId=${request.roomId}，code=$code，error=$message"
                    )
                    Result.retry()
                }

                CallEndFailurePolicy.Decision.PERMANENT_FAILURE -> {
                    TUIKitLog.e(
                        "CallEndWorker",
                        "通话结束业务失败，roomId=${request.roomId}，code=$code，error=$message"
                    )
                    Result.failure()
                }
            }
            resultRef.set(workerResult)
            latch.countDown()
        }

    }

}
