/*
 * Runs one background exit request for a fate-video match: it rebuilds the request from the work
 * input, drops it after handing it to the coordinator if it is invalid or out of attempts, and
 * defers it while a different account (or none) is logged in. Otherwise it sends either an
 * end-match or a cancel-call IM request and blocks the worker thread on a latch until the network
 * callback reports back. Success and business failure both pass the request to
 * FateVideoMatchExitCoordinator and end the work. Transport errors, timeouts, send exceptions and
 * interrupts return retry without touching the coordinator.
 */
package com.zy.pelsatec.helper

import android.content.Context
import android.util.ArrayMap
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.zy.pelsatec.model.responseBean.FateMatchResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Executes one fate-video exit request.
 * The request is executed only when it belongs to the currently logged-in account.
 */
class FateVideoMatchExitWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val request = readRequest()
        // runAttemptCount counts earlier runs, so runs 0 to 4 are tried and the run with count 5
        // is dropped; the request still goes to the coordinator before failing.
        if (!request.isValid || runAttemptCount >= MAX_RUN_ATTEMPTS) {
            TUIKitLog.e(TAG, "丢弃参数无效或达到重试上限的视频缘分退出任务")
            dispatchExit(request)
            return Result.failure()
        }

        val currentUserId = try {
            UserInfo.getInstance().userId
        } catch (error: RuntimeException) {
            TUIKitLog.e(TAG, "读取当前账号失败，error=${error.message}")
            null
        }

        // Each retry raises runAttemptCount, so a request that keeps meeting the wrong account is
        // eventually discarded by the limit check above.
        if (currentUserId.isNullOrBlank() || currentUserId != request.userId) {
            TUIKitLog.e(TAG, "当前账号与视频缘分退出任务不匹配，延后执行")
            return Result.retry()
        }

        return executeWithLatch(request)
    }

    private fun executeWithLatch(request: FateVideoMatchExitRequest): Result {
        // The callback may set the result from another thread, so it is held atomically; the retry
        // default is only returned if the latch releases without a callback having set it.
        val result = AtomicReference<Result>(Result.retry())
        val latch = CountDownLatch(1)

        val resultCallback = object : ExitResultCallback {
            override fun onSuccess() {
                dispatchExit(request)
                result.set(Result.success())
                latch.countDown()
            }

            override fun onFailure(code: Int, error: String?) {
                TUIKitLog.e(TAG, "视频缘分退出业务失败，work=${request.workName}，code=$code，error=$error")
                dispatchExit(request)
                result.set(Result.failure())
                latch.countDown()
            }

            override fun onTransportError(code: Int, error: String?) {
                TUIKitLog.e(TAG, "视频缘分退出传输失败，work=${request.workName}，code=$code，error=$error")
                result.set(Result.retry())
                latch.countDown()
            }
        }

        // The request is sent asynchronously here; the latch below is what turns it into a
        // blocking Worker result.
        try {
            when (request.operation) {
                FateVideoMatchExitRequest.Operation.END_MATCH -> {
                    sendEndMatch(request, resultCallback)
                }

                FateVideoMatchExitRequest.Operation.CANCEL_CALL -> {
                    sendCancelCall(request, resultCallback)
                }
            }
        } catch (error: RuntimeException) {
            TUIKitLog.e(TAG, "发送视频缘分退出补偿异常，error=${error.message}")
            return Result.retry()
        }

        return try {
            // Gives up after 35 seconds and asks WorkManager to retry.
            if (!latch.await(CALLBACK_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                TUIKitLog.e(TAG, "等待视频缘分退出回调超时，work=${request.workName}")
                Result.retry()
            } else {
                result.get()
            }
        } catch (error: InterruptedException) {
            // Restores the interrupt flag cleared by await so the worker thread can still see it.
            Thread.currentThread().interrupt()
            Result.retry()
        }
    }

    private fun sendEndMatch(request: FateVideoMatchExitRequest, callback: ExitResultCallback) {
        val body = ArrayMap<String, Any>()
        body["type"] = 1
        body["endMatchType"] = 1
        // The tag includes the attempt number, so attempt 2 of a request is tagged as its workName
        // followed by "_worker_2".
        NetUtils.requestIm(
            request.workName + "_worker_" + runAttemptCount,
            58,
            "sendIM",
            body,
            FateMatchResponse::class.java,
            object : ApiCallback<FateMatchResponse>() {
                override fun onData(response: FateMatchResponse?) {
                    callback.onSuccess()
                }

                // A warning is treated like a transport error, so the work is retried rather than
                // finished.
                override fun onWarning(errorCode: Int, errorMsg: String?) {
                    callback.onTransportError(errorCode, errorMsg)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    notifyResult(callback, errorCode, errorMsg)
                }
            }
        )
    }

    private fun sendCancelCall(request: FateVideoMatchExitRequest, callback: ExitResultCallback) {
        val body = ArrayMap<String, Any>()
        // Both ids must be present or the send throws, which the caller turns into a retry.
        body["formUserId"] = requireNotNull(request.userId)
        body["toUserId"] = requireNotNull(request.targetUserId)
        body["type"] = 1
        body["roomId"] = request.roomId
        body["endType"] = 0
        NetUtils.requestIm(
            request.workName + "_worker_" + runAttemptCount,
            70,
            "sendIM",
            body,
            BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onData(response: BaseResponse<*>?) {
                    callback.onSuccess()
                }

                override fun onWarning(errorCode: Int, errorMsg: String?) {
                    callback.onTransportError(errorCode, errorMsg)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    notifyResult(callback, errorCode, errorMsg)
                }
            }
        )
    }

    // Code -10000 is treated as a transport error and retried; any other code is a business failure.
    private fun notifyResult(callback: ExitResultCallback, code: Int, error: String?) {
        // For example, code -10000 leads to Result.retry with no coordinator call, while code 500
        // leads to Result.failure after the coordinator is told.
        if (code == -10000) {
            callback.onTransportError(code, error)
        } else {
            callback.onFailure(code, error)
        }
    }

    private fun readRequest(): FateVideoMatchExitRequest {
        // A missing key becomes "", valueOf throws on it, and the request falls back to END_MATCH;
        // any other unknown name does the same.
        val operation = runCatching {
            FateVideoMatchExitRequest.Operation.valueOf(
                inputData.getString("fate_exit_operation").orEmpty()
            )
        }.getOrDefault(FateVideoMatchExitRequest.Operation.END_MATCH)

        // A missing session id or room id is read as 0.
        return FateVideoMatchExitRequest(
            operation = operation,
            userId = inputData.getString("fate_exit_user_id"),
            sessionId = inputData.getLong("fate_exit_session_id", 0L),
            targetUserId = inputData.getString("fate_exit_target_user_id"),
            roomId = inputData.getInt("fate_exit_room_id", 0),
            reason = inputData.getString("fate_exit_reason")
        )
    }

    private fun dispatchExit(request: FateVideoMatchExitRequest) {
        // Used for both successful and abandoned requests, so the coordinator sees every request
        // that will not run again.
        FateVideoMatchExitCoordinator.getInstance(applicationContext).finish(request)
    }

    /**
     * Separates a final outcome (success or business failure) from a retryable transport error.
     */
    private interface ExitResultCallback {
        fun onSuccess()

        fun onFailure(code: Int, error: String?)

        fun onTransportError(code: Int, error: String?)
    }

    companion object {
        private const val TAG = "FateMatchExitWorker"
        private const val MAX_RUN_ATTEMPTS = 5
        /**
         * Bounds how long a worker thread can stay blocked on one network callback.
         */
        private const val CALLBACK_TIMEOUT_SECONDS = 35L
    }
}
