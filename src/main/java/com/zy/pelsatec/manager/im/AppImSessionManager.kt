package com.zy.pelsatec.manager.im

import android.os.SystemClock
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.api.im.ImLoginResult
import com.zy.pelsatec.helper.dialog.AccountSessionHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.AppLogger

/**
 * Keeps the Tencent IM SDK logged in as the app's signed-in user (UserInfo userId + userSig). All
 * logins, readiness checks and logouts go through one ImLoginCoordinator, so only one SDK login
 * runs at a time; invalidate() cuts the current session when the user switches or signs out.
 */
object AppImSessionManager {

    private const val TAG = "ImSessionFlow"

    /** The business account an IM login belongs to. */
    private data class Account(val userId: String, val userSig: String)

    // The coordinator keeps its state unsynchronized, so its scope must be single-threaded.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val coordinator = ImLoginCoordinator<Account>(
        scope = scope,
        currentSession = { currentAccount() },
        isReady = { isLoggedInAs(it) },
        login = { loginSdk(it) },
        initialize = { AppLogger.info(TAG, "[IM登录] 会话就绪 user=${it.userId}") },
        nowMillis = { SystemClock.elapsedRealtime() },
        trace = { AppLogger.info(TAG, it) }
    )

    /** The signed-in account, or null when no user (or no UserSig) is known. */
    private fun currentAccount(): Account? {
        val info = UserInfo.getInstance()
        val userId = info.userId
        val userSig = info.userSig
        if (userId.isNullOrBlank() || userSig.isNullOrBlank()) return null
        return Account(userId, userSig)
    }

    private fun isLoggedInAs(account: Account): Boolean {
        val manager = V2TIMManager.getInstance()
        return manager.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && manager.loginUser == account.userId
    }

    private suspend fun loginSdk(account: Account): ImLoginResult {
        val response = CompletableDeferred<ImLoginResult>()
        V2TIMManager.getInstance().login(account.userId, account.userSig, object : V2TIMCallback {
            override fun onSuccess() {
                response.complete(ImLoginResult.SUCCESS)
            }

            override fun onError(code: Int, desc: String?) {
                AppLogger.info(TAG, "[IM登录] 失败 code=$code")
                // 6206 / 6208 / 70001: the UserSig expired or the user was kicked; a new login is needed.
                response.complete(ImLoginResult(code, requiresLogin = code == 6206 || code == 70001 || code == 6208))
            }
        })
        return response.await()
    }

    private suspend fun logoutSdk(): ImLoginResult {
        val response = CompletableDeferred<ImLoginResult>()
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                response.complete(ImLoginResult.SUCCESS)
            }

            override fun onError(code: Int, desc: String?) {
                response.complete(ImLoginResult(code))
            }
        })
        return response.await()
    }

    /** Makes sure the IM SDK is logged in as the current user; logs in if needed. */
    suspend fun ensureReady(): ImLoginResult = coordinator.ensureReady()

    /** Logs the IM SDK out; a temporary logout keeps the app session so ensureReady can log in again. */
    suspend fun logout(temporary: Boolean): ImLoginResult {
        val account = currentAccount()
        // A full logout of a signed-in account also ends the app session, once the IM logout is done
        // (its teardown invalidates the coordinator's session).
        return coordinator.logout(temporary) { logoutSdk() }
            .also { if (it.isSuccess && !temporary && account != null) AccountSessionHelper.logout() }
    }

    /** True when the IM SDK is already logged in as the current user (no work is done). */
    fun isCurrentSessionValid(): Boolean = currentAccount()?.let { isLoggedInAs(it) } ?: false

    /** Drops the ready/failed state so an in-flight login is treated as stale. */
    fun invalidate() = coordinator.invalidate()
}
