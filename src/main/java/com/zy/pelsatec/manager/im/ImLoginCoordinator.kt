/*
 * Runs IM login and logout for the current business session through one in-flight coroutine task,
 * which is kept in `current`. ensureReady can return a cached ready or failed result, join the
 * running task, or start a lazy login task that initializes, logs in, initializes again and then
 * checks readiness. logout runs reset and then installs its own task in `current`. reset bumps
 * `epoch`, so any task captured under an older epoch reports RETRY and leaves the caches alone.
 * Callers receive an ImLoginResult, and observers watch `state`.
 */
package com.zy.pelsatec.manager.im

import com.zy.pelsatec.feature.api.im.ImLoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 统一管理 IM 登录协程、结果缓存、失败冷却与临时登出屏障。
 *
 * 所有登录与就绪确认都经过同一在途任务，避免多个调用方并发执行 login。
 */
internal class ImLoginCoordinator<S : Any>(
    private val scope: CoroutineScope,
    private val currentSession: () -> S?,
    private val isReady: (S) -> Boolean,
    private val login: suspend (S) -> ImLoginResult,
    private val initialize: (S) -> Unit,
    private val nowMillis: () -> Long,
    private val trace: (String) -> Unit = {}
) {

    // LOGGING_IN is set on each login attempt, READY on success, FAILED in recordFailure, IDLE on
    // reset, and LOGGING_OUT once a logout task has finished waiting for its predecessor.
    enum class State {
        IDLE,
        LOGGING_IN,
        READY,
        FAILED,
        LOGGING_OUT
    }

    // For logout tasks, session is null and logoutSession holds the session that was current at
    // start. temporaryLogout tells later logout calls whether they may join this task.
    private class Operation<S>(
        val id: Long,
        val session: S?,
        val task: Deferred<ImLoginResult>,
        val temporaryLogout: Boolean = false,
        val logoutSession: S? = null
    )

    private val _state = MutableStateFlow(State.IDLE)
    val state: StateFlow<State> = _state.asStateFlow()

    // Without the scope's Job, withContext keeps the scope's dispatcher and other elements but
    // stays under the caller's Job rather than the scope's.
    private val context = scope.coroutineContext.minusKey(Job)
    // Every reset increments epoch. Tasks compare it with the value they captured, and any change
    // makes their result RETRY.
    private var epoch = 0L
    // Operation ids let a finishing task clear `current` only while `current` still refers to that
    // same task.
    private var taskId = 0L
    private var current: Operation<S>? = null
    private var readySession: S? = null
    // For this session, ensureReady returns lastResult instead of logging in. It is cleared only
    // by a successful login.
    private var activeSession: S? = null
    private var failedSession: S? = null
    // For example, a failure at 10000 ms sets this to 13000. A call for the same session at 12999
    // gets lastResult, while a call at 13000 starts a new login.
    private var cooldownUntil = 0L
    private var lastResult: ImLoginResult = ImLoginResult.SERVICE_UNAVAILABLE

    /**
     * 确保 SDK 已初始化、当前业务会话已登录，并通过消息会话可用性验证。
     */
    suspend fun ensureReady(): ImLoginResult {
        return withContext(context) {
            val session = currentSession()
                ?: return@withContext ImLoginResult.NOT_LOGGED_IN
            // The loop repeats after joining a task for another purpose, such as a logout, so the
            // caches and `current` are checked again.
            while (true) {
                if (currentSession() != session) {
                    return@withContext ImLoginResult.RETRY
                }
                if (activeSession == session) {
                    trace("[会话检查] 已阻止恢复 code=${lastResult.code}")
                    return@withContext lastResult
                }

                val currentOperation = current
                if (currentOperation == null) {
                    // The SDK's own readiness and the cached ready session must both match; either
                    // one alone is not enough.
                    if (isReady(session) && readySession == session) {
                        trace("[会话检查] 复用已就绪会话")
                        return@withContext ImLoginResult.SUCCESS
                    }
                    if (failedSession == session && nowMillis() < cooldownUntil) {
                        trace("[会话检查] 失败冷却中 code=${lastResult.code}")
                        return@withContext lastResult
                    }
                    val myEpoch = epoch
                    val id = ++taskId
                    // LAZY start lets `current` be assigned before the body runs. A body that
                    // finished first would check `current` in its finally before the Operation
                    // existed.
                    val task = scope.async(start = CoroutineStart.LAZY) {
                        var result: ImLoginResult
                        try {
                            // The loop only serves as a breakable block; every path breaks on the
                            // first pass.
                            while (true) {
                                if (epoch != myEpoch || currentSession() != session) {
                                    result = ImLoginResult.RETRY
                                    break
                                }
                                _state.value = State.LOGGING_IN
                                try {
                                    // If this initialize throws, the result is INITIALIZE_FAILED,
                                    // or RETRY if the epoch or session has changed.
                                    initialize(session)
                                } catch (ignored: Throwable) {
                                    result = ImLoginResult.INITIALIZE_FAILED
                                    if (epoch != myEpoch || currentSession() != session) {
                                        result = ImLoginResult.RETRY
                                    }
                                    break
                                }
                                result = login(session)
                                // Only the epoch is checked here. A session change is still caught
                                // at the final check after the finally block.
                                if (epoch != myEpoch) {
                                    result = ImLoginResult.RETRY
                                    break
                                }
                                if (result != ImLoginResult.SUCCESS) {
                                    break
                                }

                                // This is the default if the second initialize or the readiness
                                // check does not prove success.
                                result = ImLoginResult.VERIFY_FAILED
                                if (epoch != myEpoch || currentSession() != session) {
                                    result = ImLoginResult.RETRY
                                    break
                                }
                                try {
                                    // A second initialize after login, followed by isReady, acts
                                    // as verification. An exception here leaves VERIFY_FAILED
                                    // unless the task has gone stale.
                                    initialize(session)
                                    if (epoch != myEpoch || currentSession() != session) {
                                        result = ImLoginResult.RETRY
                                        break
                                    }
                                    if (isReady(session)) {
                                        result = ImLoginResult.SUCCESS
                                        break
                                    }
                                    if (epoch != myEpoch || currentSession() != session) {
                                        result = ImLoginResult.RETRY
                                        break
                                    }
                                } catch (ignored: Throwable) {
                                    if (epoch != myEpoch || currentSession() != session) {
                                        result = ImLoginResult.RETRY
                                        break
                                    }
                                }
                                break
                            }
                        } finally {
                            // Only clear current if it still points at this task. A newer
                            // operation installed after a reset must not be removed by a
                            // finishing stale task.
                            if (current?.id == id) {
                                current = null
                            }
                        }

                        // A stale task returns RETRY here after releasing `current`, so it never
                        // writes the ready or failure caches.
                        if (epoch != myEpoch || currentSession() != session) {
                            return@async ImLoginResult.RETRY
                        }
                        if (result == ImLoginResult.SUCCESS) {
                            readySession = session
                            activeSession = null
                            failedSession = null
                            _state.value = State.READY
                        } else {
                            recordFailure(session, result)
                        }
                        result
                    }
                    current = Operation(
                        id = id,
                        session = session,
                        task = task
                    )
                    task.start()
                    return@withContext task.await()
                }

                trace("[会话检查] 等待在途操作 id=${currentOperation.id}")
                // If the joined task was a login for this same session, its result is returned
                // directly. Otherwise the loop re-checks, unless the session has changed.
                val result = currentOperation.task.await()
                if (currentSession() != session) {
                    break
                }
                if (currentOperation.session == session) {
                    return@withContext result
                }
            }
            // This is reached only through the break when the session changed while waiting.
            ImLoginResult.RETRY
        }
    }

    /**
     * 同步启动或加入登出任务，并在返回前确认该用户的恢复资格已经被切断。
     */
    suspend fun logout(
        temporary: Boolean,
        operation: suspend () -> ImLoginResult
    ): ImLoginResult {
        return withContext(context) {
            val previous = current
            val session = currentSession()
            // A call joins only a running logout for the same session. A permanent logout does not
            // join a temporary one; it runs its own operation.
            if (
                previous != null &&
                previous.session == null &&
                previous.logoutSession == session &&
                (temporary || !previous.temporaryLogout)
            ) {
                return@withContext previous.task.await()
            }

            // Resetting first bumps the epoch, so any running login ends with RETRY, and the
            // current session is blocked from recovery.
            reset()
            val myEpoch = epoch
            val id = ++taskId
            val task = scope.async(start = CoroutineStart.LAZY) {
                try {
                    // The previous task is awaited unless it is a logout and this call is
                    // temporary. Its exceptions are swallowed.
                    previous?.let { running ->
                        if (running.session != null || !temporary) {
                            try {
                                running.task.await()
                            } catch (ignored: Throwable) {
                                // 前一任务的异常不影响登出。
                            }
                        }
                    }
                    _state.value = State.LOGGING_OUT

                    // If another reset happened while waiting, the operation is skipped and only
                    // the result matching the logout kind is reported.
                    if (epoch != myEpoch) {
                        return@async if (temporary) {
                            ImLoginResult.TEMP_LOGGED_OUT
                        } else {
                            ImLoginResult.NOT_LOGGED_IN
                        }
                    }
                    val result = operation()
                    // A reset during the operation discards its result in the same way.
                    if (epoch != myEpoch) {
                        return@async if (temporary) {
                            ImLoginResult.TEMP_LOGGED_OUT
                        } else {
                            ImLoginResult.NOT_LOGGED_IN
                        }
                    }
                    result
                } finally {
                    if (current?.id == id) {
                        current = null
                    }
                }
            }
            current = Operation(
                id = id,
                session = null,
                task = task,
                temporaryLogout = temporary,
                logoutSession = session
            )
            task.start()
            task.await()
        }
    }

    // Clears the caches and blocks the current session without starting a logout task.
    fun invalidate() {
        reset()
    }

    private fun reset() {
        epoch++
        // 重置后当前会话被阻止自动恢复，并清空就绪与失败缓存。
        val nextActive = currentSession() ?: current?.session ?: readySession
        activeSession = nextActive
        readySession = null
        failedSession = null
        // RETRY is what ensureReady will return for the blocked session until it next logs in
        // successfully.
        lastResult = ImLoginResult.RETRY
        _state.value = State.IDLE
    }

    fun isActive(session: S): Boolean = activeSession == session

    private fun recordFailure(session: S, result: ImLoginResult): ImLoginResult {
        readySession = null
        failedSession = session
        lastResult = result
        // 冷却期内对同一会话直接返回上次失败结果。
        cooldownUntil = nowMillis() + FAILURE_COOLDOWN_MS
        // Only failures with requiresLogin also block the session; other failures just wait out
        // the cooldown.
        if (result.requiresLogin) {
            activeSession = session
        }
        _state.value = State.FAILED
        return result
    }

    private companion object {
        /**
         * A failed session is retried no sooner than 3 seconds after its failure.
         */
        private const val FAILURE_COOLDOWN_MS = 3_000L
    }
}
