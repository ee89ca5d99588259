/*
 * Runs one logout after any previous attempt's deferred completes, sets LOGGING_OUT, and returns
 * the operation's result, mapping non-cancellation exceptions to SERVICE_UNAVAILABLE.
 */
package com.zy.pelsatec.manager.im

import com.zy.pelsatec.feature.api.im.ImLoginResult
import java.util.concurrent.CancellationException

/**
 * 退出登录任务。
 *
 * 先等待上一个任务的结果，再执行退出操作；结束时清除与本任务匹配的尝试并回到空闲状态。
 */
private class LogoutTask(
    val coordinator: ImLoginCoordinator,
    val previous: ImLoginCoordinator.LoginAttempt?,
    val operation: suspend () -> ImLoginResult,
    val id: Long,
    val temporary: Boolean,
    val epoch: Long,
) {
    suspend fun run(): ImLoginResult {
        return try {
            coordinator.state.value = ImLoginCoordinator.State.LOGGING_OUT
            // If the previous deferred failed, await throws and the operation is skipped, giving
            // SERVICE_UNAVAILABLE.
            previous?.deferred?.await()
            operation().also {
                // A temporary logout clears the logged-in account only on success within the same
                // epoch.
                if (temporary && it.isSuccess && coordinator.epoch == epoch) {
                    coordinator.setLoggedInAccount(null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ImLoginResult.SERVICE_UNAVAILABLE
        } finally {
            // Only the task owning the current attempt resets to IDLE, leaving a newer attempt's
            // state alone.
            if (coordinator.attempt?.id == id) {
                coordinator.setAttempt(null)
                coordinator.state.value = ImLoginCoordinator.State.IDLE
            }
        }
    }
}
