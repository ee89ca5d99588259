/*
 * Delivers a fate video match exit, either ending a match or cancelling a call. submit marks the
 * request in memory (and, for end-match, in SharedPreferences), schedules a delayed network-bound
 * WorkManager job as a fallback, and sends the exit over IM once that scheduling settles. A
 * definite server answer, success or business error, cancels the job, clears both marks and calls
 * the terminal listener. A transport failure drops only the in-memory mark and leaves the job in
 * place. The collaborators sit behind small interfaces, wired once by getInstance.
 */
package com.zy.pelsatec.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.ArrayMap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.zy.pelsatec.model.responseBean.FateMatchResponse
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class FateVideoMatchExitCoordinator private constructor(
    private val scheduler: Scheduler,
    private val sender: Sender,
    private val pendingStore: PendingStore,
    private val terminalListener: (FateVideoMatchExitRequest) -> Unit,
    private val logger: Logger,
    ) {
    /**
     * Keys are the work names in flight in this process; putIfAbsent here is the dedupe gate in
     * submit, and removing a key stops the enqueue callbacks from sending.
     */
    private val pendingExits = ConcurrentHashMap<String, Boolean>()

    /**
     * Ends a request outside the send path: it clears both marks and notifies the listener, but
     * unlike cancelAndFinish it leaves any scheduled work untouched.
     */
    fun finish(request: FateVideoMatchExitRequest) {
        pendingExits.remove(request.workName)
        pendingStore.removePending(request)
        terminalListener(request)
    }

    /**
     * Reads only the persisted store, so it is true only while an END_MATCH mark for that user is
     * saved, including after a process restart.
     */
    fun hasPendingExit(userId: String?): Boolean {
        return pendingStore.hasPending(userId)
    }

    fun submit(request: FateVideoMatchExitRequest?): Boolean {
        if (request == null || !request.isValid) {
            logger.log("视频缘分退出请求参数无效", null)
            return false
        }
        // A user with an end-match still outstanding gets no second one, and the call still
        // reports acceptance.
        if (request.operation == FateVideoMatchExitRequest.Operation.END_MATCH && hasPendingExit(request.userId)) {
            return true
        }
        val workName = request.workName
        // A repeat with the same work name while the first is in flight is accepted without
        // scheduling again, e.g. two CANCEL_CALL submits for user 42 in room 9 both map to
        // fate_call_cancel_42_9.
        if (pendingExits.putIfAbsent(workName, true) != null) {
            return true
        }
        // Persisted before enqueueing, so the mark exists even if the process dies before the send
        // completes.
        pendingStore.addPending(request)
        val completionCallback: CompletionCallback = object : CompletionCallback {
            override fun onSuccess() {
                // The immediate send waits for the enqueue to settle, and the key check skips it
                // if finish or an earlier send outcome already removed the request.
                if (pendingExits.containsKey(workName)) {
                    sendNow(request)
                }
            }

            override fun onFailure(exception: Throwable) {
                logger.log("注册视频缘分退出补偿失败，work=$workName", exception)
                // No job exists to clear the persisted mark later, so it is dropped here.
                pendingStore.removePending(request)
                if (pendingExits.containsKey(workName)) {
                    sendNow(request)
                }
            }
        }
        // A synchronous throw from enqueue is handled like an asynchronous scheduling failure, so
        // the request is still sent once.
        try {
            scheduler.enqueue(request, completionCallback)
        } catch (exception: RuntimeException) {
            completionCallback.onFailure(exception)
        }
        // True means accepted, not delivered; the outcome reaches the terminal listener later.
        return true
    }

    private fun sendNow(request: FateVideoMatchExitRequest) {
        try {
            sender.send(request, object : SendCallback {
                override fun onSuccess() {
                    cancelAndFinish(request)
                }

                override fun onFailure(code: Int, message: String) {
                    logger.log("视频缘分退出业务失败，work=" + request.workName + "，code=" + code + "，error=" + message, null)
                    cancelAndFinish(request)
                }

                // Only the in-memory mark is dropped: the fallback work and the persisted mark
                // stay, and the same request can be submitted again.
                override fun onTransportFailure(code: Int, message: String) {
                    pendingExits.remove(request.workName)
                    logger.log(
                        "视频缘分退出传输失败，work=" + request.workName + "，code=" + code +
                            "，error=" + message,
                        null
                        )
                }
            })
        } catch (exception: RuntimeException) {
            // A throw while building or sending, such as requireNotNull in sendCancelCall, is
            // treated like a transport failure.
            pendingExits.remove(request.workName)
            logger.log("发送视频缘分退出请求异常，work=" + request.workName, exception)
        }
    }

    /**
     * A failed cancellation is only logged; the marks are still cleared and the listener still
     * runs.
     */
    private fun cancelAndFinish(request: FateVideoMatchExitRequest) {
        val workName = request.workName
        try {
            scheduler.cancel(workName)
        } catch (exception: RuntimeException) {
            logger.log("取消视频缘分退出补偿失败，work=$workName", exception)
        }
        pendingExits.remove(workName)
        pendingStore.removePending(request)
        terminalListener(request)
    }

    /**
     * These interfaces separate the coordinator from WorkManager, SharedPreferences, the IM API
     * and logging; the companion supplies the concrete private classes below.
     */
    private interface Scheduler {
        fun enqueue(request: FateVideoMatchExitRequest, callback: CompletionCallback)

        fun cancel(uniqueWorkName: String)
    }

    private interface PendingStore {
        fun addPending(request: FateVideoMatchExitRequest)

        fun removePending(request: FateVideoMatchExitRequest)

        fun hasPending(userId: String?): Boolean
    }

    internal interface Sender {
        fun send(request: FateVideoMatchExitRequest, callback: SendCallback)
    }

    private interface CompletionCallback {
        fun onSuccess()

        fun onFailure(exception: Throwable)
    }

    private interface Logger {
        fun log(message: String, throwable: Throwable?)
    }

    internal interface SendCallback {
        fun onSuccess()

        fun onFailure(code: Int, message: String)

        fun onTransportFailure(code: Int, message: String)
    }

    private class WorkManagerScheduler(context: Context) : Scheduler {
        private val workManager: WorkManager = WorkManager.getInstance(context)

        override fun enqueue(request: FateVideoMatchExitRequest, callback: CompletionCallback) {
            // Every request field is stored in the work input under fate_exit_* keys.
            val inputData: Data = Data.Builder()
                .putString("fate_exit_operation", request.operation.name)
                .putString("fate_exit_user_id", request.userId)
                .putLong("fate_exit_session_id", request.sessionId)
                .putString("fate_exit_target_user_id", request.targetUserId)
                .putInt("fate_exit_room_id", request.roomId)
                .putString("fate_exit_reason", request.reason)
                .build()
            val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The job waits 5 seconds before its first run, needs a connection, and backs off
            // exponentially from 10 seconds on retry, which gives the immediate send time to
            // cancel it first.
            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(FateVideoMatchExitWorker::class.java)
                    .setInputData(inputData)
                    .setConstraints(constraints)
                    .setInitialDelay(
                        5L,
                        TimeUnit.SECONDS
                        )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10L,
                        TimeUnit.SECONDS
                        )
                    .build()
            // With KEEP, if unique work of this name already exists, the existing job stays and
            // the new request is not added.
            val operation: Operation = workManager.enqueueUniqueWork(
                request.workName, ExistingWorkPolicy.KEEP, workRequest
            )
            val result: ListenableFuture<Operation.State.SUCCESS> = operation.result
            // The listener runs only after the future completes, so result.get() does not block;
            // it rethrows a scheduling failure, which becomes onFailure.
            result.addListener({
                try {
                    result.get()
                    callback.onSuccess()
                } catch (exception: InterruptedException) {
                    // Catching InterruptedException clears the interrupt flag, so it is restored
                    // here.
                    Thread.currentThread().interrupt()
                    callback.onFailure(exception)
                } catch (exception: Exception) {
                    callback.onFailure(exception)
                }
            }, DIRECT_EXECUTOR)
        }

        override fun cancel(uniqueWorkName: String) {
            workManager.cancelUniqueWork(uniqueWorkName)
        }
    }

    private class ImExitSender : Sender {
        override fun send(request: FateVideoMatchExitRequest, callback: SendCallback) {
            when (request.operation) {
                FateVideoMatchExitRequest.Operation.END_MATCH -> sendEndMatch(request, callback)
                FateVideoMatchExitRequest.Operation.CANCEL_CALL -> sendCancelCall(request, callback)
            }
        }

        private fun sendEndMatch(request: FateVideoMatchExitRequest, callback: SendCallback) {
            val params: ArrayMap<String, Any> = ArrayMap()
            // The same value 1 is sent as both type and endMatchType.
            val matchType: Int = 1
            params.put("type", matchType)
            params.put("endMatchType", matchType)
            ApiClient.requestIm(
                request.workName, 58, "sendIM", params,
                FateMatchResponse::class.java,
                FateMatchResponseCallback(callback, this)
            )
        }

        private fun sendCancelCall(request: FateVideoMatchExitRequest, callback: SendCallback) {
            val params: ArrayMap<String, Any> = ArrayMap()
            // requireNotNull throws IllegalArgumentException on null; isValid rules this out for
            // submitted requests, and sendNow catches the throw otherwise.
            val userId: String = requireNotNull(request.userId)
            params.put("formUserId", userId)
            val targetUserId: String? = request.targetUserId
            params.put("toUserId", requireNotNull(targetUserId))
            params.put("type", 1)
            params.put("roomId", request.roomId)
            params.put("endType", 0)
            ApiClient.requestIm(
                request.workName, 70, "sendIM", params,
                BaseResponse::class.java,
                BaseResponseCallback(callback, this)
            )
        }

        /**
         * Code -10000 goes to onTransportFailure, which keeps the fallback job; every other code
         * counts as a business failure and ends the request.
         */
        private fun dispatchFailure(callback: SendCallback, code: Int, message: String) {
            if (code == -10000) {
                callback.onTransportFailure(code, message)
            } else {
                callback.onFailure(code, message)
            }
        }

        private class BaseResponseCallback(
            private val callback: SendCallback,
            private val sender: ImExitSender,
            ) : ApiCallback<BaseResponse<*>>() {
            /**
             * Any parsed response counts as success, whatever its content.
             */
            override fun onData(result: BaseResponse<*>) {
                callback.onSuccess()
            }

            override fun onFailure(code: Int, message: String) {
                sender.dispatchFailure(callback, code, message)
            }

            /**
             * Warnings are routed as transport failures, so the fallback job stays scheduled.
             */
            override fun onWarning(code: Int, message: String) {
                callback.onTransportFailure(code, message)
            }
        }

        /**
         * This class routes results the same way as BaseResponseCallback, for the end-match
         * response type.
         */
        private class FateMatchResponseCallback(
            private val callback: SendCallback,
            private val sender: ImExitSender,
            ) : ApiCallback<FateMatchResponse?>() {
            override fun onData(result: FateMatchResponse?) {
                callback.onSuccess()
            }

            override fun onFailure(code: Int, message: String) {
                sender.dispatchFailure(callback, code, message)
            }

            override fun onWarning(code: Int, message: String) {
                callback.onTransportFailure(code, message)
            }
        }
    }

    /**
     * Keeps a string set of outstanding END_MATCH work names per user under
     * pending_end_match_<userId>, e.g. user 42, session 7 gives key pending_end_match_42 holding
     * fate_match_end_42_7; add and remove ignore CANCEL_CALL requests and blank users.
     */
    private class SharedPreferencesPendingStore(context: Context) : PendingStore {
        private val preferences: SharedPreferences =
            context.getSharedPreferences("fate_video_match_exit", Context.MODE_PRIVATE)

        /**
         * Synchronized, so the read-copy-write on the set cannot interleave with another call on
         * this store.
         */
        @Synchronized
        override fun addPending(request: FateVideoMatchExitRequest) {
            if (request.operation != FateVideoMatchExitRequest.Operation.END_MATCH) return
            val userId = request.userId
            if (userId.isNullOrBlank()) return
            val key = pendingKey(userId)
            // The set returned by getStringSet is copied before it is changed, because
            // SharedPreferences forbids modifying that instance; commit writes synchronously.
            val pending = (preferences.getStringSet(key, emptySet()) ?: emptySet()).toMutableSet()
            pending.add(request.workName)
            preferences.edit().putStringSet(key, pending).commit()
        }

        @Synchronized
        override fun removePending(request: FateVideoMatchExitRequest) {
            if (request.operation != FateVideoMatchExitRequest.Operation.END_MATCH) return
            val userId = request.userId
            if (userId.isNullOrBlank()) return
            val key = pendingKey(userId)
            val pending = (preferences.getStringSet(key, emptySet()) ?: emptySet()).toMutableSet()
            // Removing the last name leaves an empty set under the key, and hasPending treats an
            // empty set as nothing pending.
            pending.remove(request.workName)
            preferences.edit().putStringSet(key, pending).commit()
        }

        @Synchronized
        override fun hasPending(userId: String?): Boolean {
            if (userId.isNullOrBlank()) return false
            return (preferences.getStringSet(pendingKey(userId), emptySet()) ?: emptySet()).isNotEmpty()
        }

        private fun pendingKey(userId: String): String = "pending_end_match_" + userId
    }

    /**
     * Logs under the FateMatchExit tag and appends the throwable's message when it has one.
     */
    private class TuiKitExitLogger : Logger {
        override fun log(message: String, throwable: Throwable?) {
            val detail: String? = throwable?.message
            if (detail.isNullOrEmpty()) {
                TUIKitLog.e("FateMatchExit", message)
            } else {
                TUIKitLog.e("FateMatchExit", message + "，error=" + detail)
            }
        }
    }

    companion object {
        /**
         * Runs each listener inline, on the thread that completes the future.
         */
        private val DIRECT_EXECUTOR: Executor = Executor { command: Runnable ->
            command.run()
        }

        @Volatile
        private var instance: FateVideoMatchExitCoordinator? = null

        fun getInstance(context: Context): FateVideoMatchExitCoordinator {
            if (instance != null) {
                return instance!!
            }
            synchronized(this) {
                if (instance != null) {
                    return instance!!
                }
                // The application context is used, or the given one if that is null, so the
                // singleton does not hold on to an activity.
                val appContext: Context = context.getApplicationContext() ?: context
                instance = FateVideoMatchExitCoordinator(
                    WorkManagerScheduler(appContext),
                    ImExitSender(),
                    SharedPreferencesPendingStore(appContext),
                    FateVideoMatchHelper::onExitRequest,
                    TuiKitExitLogger()
                )
                return instance!!
            }
        }
    }
}
