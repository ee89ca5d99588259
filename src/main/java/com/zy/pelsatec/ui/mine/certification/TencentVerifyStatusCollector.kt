/*
 * Receives each status response from a query flow and turns it into a stage change or a message on
 * the view model. A response is dropped after logout, or when the view model's session no longer
 * equals the one the query began with. The session id inside the response is checked as well. The
 * shared BooleanRef tells whoever created the collector that the server still reports the check as
 * in progress.
 */
package com.zy.pelsatec.ui.mine.certification

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TencentVerifyStatusCollector(
    private val host: TencentVerifiedViewModel,
    private val expected: String,
    private val isVerifying: Ref.BooleanRef
) : FlowCollector<TencentResponse<TencentVerifyResult>> {
    override suspend fun emit(value: TencentResponse<TencentVerifyResult>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: TencentResponse<TencentVerifyResult>) {
        if (!host.isLoggedIn || expected != host.sessionId) return
        val data = result.data
        if (result.code != 0 || data == null) {
            host.postResult(result.message.ifBlank { "认证结果暂未确认" }, refreshProfile = true)
            return
        }
        if (data.authSessionId != expected) {
            host.postResult("认证会话不匹配，请稍后查询", refreshProfile = true)
            return
        }
        when {
            data.status == "SUCCESS" && data.verified == true -> {
                host.clearSession()
                host.stage.postValue(TencentVerifiedViewModel.Stage.SUCCESS)
            }
            // A FAILED status with verified true does not match here and falls through to the else
            // branch.
            data.status == "FAILED" && data.verified != true -> {
                host.clearSession()
                host.postResult(data.reason.orEmpty().ifBlank { "认证未通过，请重新认证" }, refreshProfile = false, failed = true)
            }
            // Posts nothing; it only sets the shared flag, and only when isCompleted() holds,
            // otherwise the else branch posts a message.
            data.status == "VERIFYING" && data.verified != true && host.isCompleted() -> {
                isVerifying.element = true
            }
            data.status == "PERSIST_FAILED" -> {
                host.postResult("认证结果保存异常，请稍后查询或联系客服", refreshProfile = true)
            }
            else -> {
                host.postResult(data.reason.orEmpty().ifBlank { "认证结果尚未确认，请稍后查询" }, refreshProfile = true)
            }
        }
    }
}
