/*
 * Runs one login attempt for the account `expected` within session epoch `epoch`. It sets
 * LOGGING_IN, calls loginOperation only when canLogin rejects the account, and reaches READY only
 * if the epoch and current account are unchanged before and after onLoggedIn; otherwise it returns
 * RETRY or reports through failed.
 */
package com.zy.pelsatec.manager.im

import com.zy.pelsatec.feature.api.im.ImLoginResult
import java.util.concurrent.CancellationException

/**
 * 登录和会话检查任务。
 *
 * 先校验或执行登录，在会话代次与当前账户都未变化时标记为就绪；结束时清除与本任务匹配的登录尝试。
 */
private class EnsureReadyTask(
    val coordinator: ImLoginCoordinator,
    val expected: Any?,
    val epoch: Long,
    val id: Long,
) {
    suspend fun run(): ImLoginResult {
        return try {
            coordinator.state.value = ImLoginCoordinator.State.LOGGING_IN

            // If canLogin already accepts the account, the login operation is skipped and treated
            // as SUCCESS.
            val login = if (coordinator.canLogin(expected)) {
                ImLoginResult.SUCCESS
            } else {
                coordinator.loginOperation(expected)
            }

            // The login may suspend, so a changed epoch or account means the result belongs to a
            // stale session and RETRY is returned instead of touching state.
            if (coordinator.epoch != epoch || coordinator.currentAccount() != expected) {
                ImLoginResult.RETRY
            } else if (!login.isSuccess || !coordinator.canLogin(expected)) {
                // A successful login that canLogin still rejects is reported as
                // SERVICE_UNAVAILABLE; a failed login passes its own result to failed.
                coordinator.failed(expected, login.takeIf { it.isSuccess }?.let { ImLoginResult.SERVICE_UNAVAILABLE } ?: login)
            } else {
                coordinator.onLoggedIn(expected)
                // Checked again because the session may change during onLoggedIn.
                if (coordinator.epoch != epoch || coordinator.currentAccount() != expected) {
                    ImLoginResult.RETRY
                } else {
                    coordinator.markLoggedIn(expected)
                    coordinator.setLoginTask(null)
                    coordinator.state.value = ImLoginCoordinator.State.READY
                    ImLoginResult.SUCCESS
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a login failure.
            throw e
        } catch (e: Exception) {
            coordinator.log("[会话检查] 执行异常 type=${e.javaClass.simpleName}".toString())
            if (coordinator.epoch != epoch || coordinator.currentAccount() != expected) {
                ImLoginResult.RETRY
            } else {
                coordinator.failed(expected, ImLoginResult.SERVICE_UNAVAILABLE)
            }
        } finally {
            clearAttemptIfMatches()
        }
    }

    /**
     * Clears the attempt only when its id is this task's, so a newer attempt stays registered.
     */
    private fun clearAttemptIfMatches() {
        if (coordinator.attempt?.id == id) coordinator.setAttempt(null)
    }
}
