/*
 * Runs IM login checks, timed login checks and logouts as coroutines in a LifecycleOwner's
 * lifecycleScope, and reports an ImLoginResult to a callback at most once. Every public entry
 * point funnels into request. request snapshots the current UserInfo, calls the routed
 * IImSessionService, then waits for the owner to be resumed before reporting. The result becomes
 * RETRY when the account changed mid-request or a successful login left the service not ready.
 */
package com.zy.pelsatec.feature.api.im

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.tencent.liteav.login.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import router.Router

object ImSession {

    fun interface ResultCallback {
        fun onResult(result: ImLoginResult)
    }

    /**
     * A timeoutMillis of zero or less disables the timeout, so this then behaves like
     * requestLogin.
     */
    @JvmStatic
    fun requestWithTimeout(
        owner: LifecycleOwner,
        timeoutMillis: Long,
        callback: ResultCallback
    ): Job {
        return request(
            owner = owner,
            logout = false,
            callback = callback,
            temporary = false,
            timeoutMillis = timeoutMillis
        )
    }

    @JvmStatic
    fun requestLogin(owner: LifecycleOwner, callback: ResultCallback): Job {
        return request(
            owner = owner,
            logout = false,
            callback = callback
        )
    }

    @JvmStatic
    fun isReady(): Boolean {
        return getService()?.isReady() == true
    }

    @JvmStatic
    fun requestLogout(owner: LifecycleOwner, callback: ResultCallback): Job {
        return request(
            owner = owner,
            logout = true,
            callback = callback
        )
    }

    /**
     * With temporary set, a successful logout that changes the identity is reported as RETRY.
     */
    @JvmStatic
    fun requestTemporaryLogout(owner: LifecycleOwner, callback: ResultCallback): Job {
        return request(
            owner = owner,
            logout = true,
            callback = callback,
            temporary = true
        )
    }

    fun request(
        owner: LifecycleOwner,
        logout: Boolean,
        callback: ResultCallback,
        temporary: Boolean = false,
        timeoutMillis: Long = 0L
    ): Job {
        // The Job is cancelled with the owner's lifecycle; the callback is then never invoked.
        return owner.lifecycleScope.launch {
            // Taken before the service call so completion can detect an account or token switch
            // during it.
            val expectedUserInfo = UserInfo.getInstance()
            val expectedUserId = expectedUserInfo.userId
            val expectedToken = expectedUserInfo.token
            val service = getService()
            val result = if (service == null) {
                ImLoginResult.SERVICE_UNAVAILABLE
            } else if (logout) {
                service.logout(temporary)
            } else if (timeoutMillis > 0) {
                // Example: with timeoutMillis=5000 and checkLogin still suspended after 5 s, the
                // block yields null, which maps to TIMEOUT.
                withTimeoutOrNull(timeoutMillis) { service.checkLogin() }
                    ?: ImLoginResult.TIMEOUT
            } else {
                service.checkLogin()
            }
            // Reporting waits until the owner is at least RESUMED, so these checks see the state
            // at callback time.
            owner.lifecycle.withResumed {
                // Compare the account at completion with the one the request started with,
                // including the UserInfo instance itself. A permanent logout that succeeded and
                // left no user ID or token is not treated as an account change.
                val currentUserInfo = UserInfo.getInstance()
                val userIdentityChanged = expectedUserInfo !== currentUserInfo ||
                    expectedUserId != currentUserInfo.userId ||
                    expectedToken != currentUserInfo.token
                // Example: a successful permanent logout that clears userId and token changes the
                // identity but is still reported as success, not RETRY.
                val permanentLogoutCompleted = logout &&
                    !temporary &&
                    result.isSuccess &&
                    currentUserInfo.userId.isNullOrBlank() &&
                    currentUserInfo.token.isNullOrBlank()
                // A successful login only stands if the service reports ready at this point.
                val loginReadinessChanged = !logout &&
                    result.isSuccess &&
                    (service == null || !service.isReady())
                callback.onResult(
                    if ((userIdentityChanged && !permanentLogoutCompleted) ||
                        loginReadinessChanged
                    ) {
                        ImLoginResult.RETRY
                    } else {
                        result
                    }
                )
            }
        }
    }

    /**
     * A null lookup maps to SERVICE_UNAVAILABLE in request and to false in isReady.
     */
    private fun getService(): IImSessionService? {
        return Router.getInstance().navigation(IImSessionService::class.java)
    }
}
