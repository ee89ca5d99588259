/*
 * Clears the active account and cancels any session job, then runs the SDK logout through the
 * coordinator and decides the follow-up from the outcome.
 */
package com.zy.pelsatec.manager.im

import com.zy.pelsatec.feature.api.im.ImLoginResult
import com.zy.pelsatec.helper.dialog.AccountSessionHelper

internal suspend fun logoutSession(temporary: Boolean): ImLoginResult {
    val self = instance
    val expected = accountOf(self)
    activeAccount = null
    sessionJob?.cancel()
    return coordinator.runLogout(temporary) {
        val result = logoutSdkFor(self)
        when {
            // If the account changed during the SDK logout, the result is RETRY rather than acting
            // on a stale account.
            accountOf(self) != expected -> ImLoginResult.RETRY
            !result.isSuccess -> result
            // A temporary logout reinitializes the UI kit and clears needsSdkReset.
            temporary -> {
                AccountSessionHelper.reinitTuiKit()
                needsSdkReset = false
                result
            }
            expected == null -> result
            else -> {
                AccountSessionHelper.logout()
                result
            }
        }
    }
}
