/*
 * Turns a failed status query into an error message with a profile refresh, but only for the
 * still-active session.
 */
package com.zy.pelsatec.ui.mine.certification

import com.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TencentVerifiedViewModel.onQueryError(
    expected: String,
    cause: Throwable,
    collector: FlowCollector<TencentResponse<TencentVerifyResult>>
) {
    // Errors are dropped after logout or once another session has replaced the one this query
    // belongs to.
    if (!isLoggedIn || expected != sessionId) return
    postResult(HttpManager.errorMessage(cause), refreshProfile = true)
}
