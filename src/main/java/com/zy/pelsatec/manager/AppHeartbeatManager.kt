/*
 * Sends a periodic online heartbeat for the logged-in user, and stops it when the user changes or
 * logs out. A StateFlow holds the current session. Through flatMapLatest, each new session value
 * cancels the running loop and starts a new one. Before each send, the loop re-reads the stored
 * user info and clears its own session if that info no longer matches. The foreground flag is read
 * at send time, so setForeground affects the next request without restarting the loop.
 */
package com.zy.pelsatec.manager

import android.util.ArrayMap
import androidx.lifecycle.ProcessLifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.manager.im.AppImSessionManager
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger

/**
 * 维护登录后的在线心跳。
 * 用户切换或退出时切断旧会话，保证请求不会继续携带旧身份。
 */
object AppHeartbeatManager {

    private const val TAG = "AppHeartbeatManager"
    /**
     * One minute between beats, also used as the wait before retrying after an error.
     */
    private const val HEARTBEAT_INTERVAL_MS = 60_000L

    /**
     * SupervisorJob keeps the scope alive if the heartbeat collection fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val sessionFlow = MutableStateFlow<HeartbeatSession?>(null)
    private val foregroundFlow = MutableStateFlow(false)

    init {
        sessionFlow
            .flatMapLatest { session ->
                if (session == null) {
                    // With no session nothing runs until refreshSession finds both a userId and a
                    // token.
                    emptyFlow()
                } else {
                    createHeartbeatFlow(session)
                }
            }
            .launchIn(scope)
    }

    /**
     * Data-class equality compares both fields, so a changed token counts as a different session.
     */
    data class HeartbeatSession(
        val userId: String,
        val token: String
    )

    data class HeartbeatRequest(
        val userId: String,
        val frontState: Int
    )

    @JvmStatic
    fun clearSession() {
        /**
         * Setting null cancels the running loop through flatMapLatest.
         */
        sessionFlow.value = null
        AppImSessionManager.invalidate()
    }

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        foregroundFlow.value = foreground
    }

    @JvmStatic
    fun refreshSession() {
        // An equal session leaves the StateFlow value unchanged, so the running loop continues
        // rather than restarting.
        sessionFlow.value = loadSession()
    }

    private fun buildRequest(session: HeartbeatSession): HeartbeatRequest {
        return HeartbeatRequest(
            userId = session.userId,
            frontState = if (foregroundFlow.value) 1 else 0
        )
    }

    private fun createHeartbeatFlow(session: HeartbeatSession): Flow<Unit> {
        val heartbeatFlow = flow<Unit> {
            while (true) {
                // This check stops the loop within one interval of a user switch, even if
                // refreshSession was never called.
                if (loadSession() != session) {
                    removeSession(session)
                    break
                }
                // The send in onEach runs before the delay, so the first beat goes out
                // immediately.
                emit(Unit)
                delay(HEARTBEAT_INTERVAL_MS)
            }
        }
        return heartbeatFlow
            .onEach {
                val request = buildRequest(session)
                sendRequest(request)
            }
            .retryWhen { cause, _ ->
                AppLogger.e(
                    TAG,
                    "在线心跳执行异常，等待下一周期重试",
                    cause
                )
                // Without this check, an error would keep retrying under the old identity.
                if (loadSession() != session) {
                    removeSession(session)
                    return@retryWhen false
                }
                delay(HEARTBEAT_INTERVAL_MS)
                // Retries are unbounded, and each restarts the flow, which begins with a fresh
                // session check.
                true
            }
    }

    private fun loadSession(): HeartbeatSession? {
        val info = UserInfo.getInstance()
        // A null or blank userId or token means no session.
        val userId = info.userId?.takeIf { it.isNotBlank() } ?: return null
        val token = info.token?.takeIf { it.isNotBlank() } ?: return null
        return HeartbeatSession(userId, token)
    }

    private fun sendRequest(request: HeartbeatRequest) {
        val params = ArrayMap<String, Any>()
        params["userId"] = request.userId
        params["frontState"] = request.frontState
        // The callback ignores every outcome, so only exceptions thrown here reach retryWhen.
        ApiClient.requestSync(
            ProcessLifecycleOwner.get(),
            22,
            "userInfo",
            params,
            BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>) = Unit

                override fun onData(response: BaseResponse<*>) = Unit

                override fun onWarning(code: Int, error: String) = Unit

                override fun onFailure(code: Int, error: String) = Unit
            }
        )
    }

    private fun removeSession(session: HeartbeatSession) {
        // This clears the value only if it still holds this session, so a newer session set
        // meanwhile survives.
        sessionFlow.compareAndSet(session, null)
    }
}
