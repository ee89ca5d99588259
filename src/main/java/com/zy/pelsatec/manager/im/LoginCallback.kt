/*
 * Bridges the SDK login callback into a deferred, which is completed with SUCCESS or with the
 * error code and a requiresLogin flag.
 */
package com.zy.pelsatec.manager.im

import app.log.app.AppLogger
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zy.pelsatec.feature.api.im.ImLoginResult
import kotlinx.coroutines.CompletableDeferred

internal class LoginCallback(
    private val account: Account,
    private val response: CompletableDeferred<ImLoginResult>,
) : TUICallback() {
    override fun onError(code: Int, desc: String?) {
        AppLogger.logDebugTagged("ImSessionFlow", "[IM登录] SDK回调失败 code=$code")
        // These error codes call for a new login
        response.complete(ImLoginResult(code, requiresLogin = code == 6206 || code == 70001 || code == 6208))
    }

    override fun onSuccess() {
        // The logged flag only shows whether the account is still current and not logged in; it
        // does not change the result.
        AppLogger.logWarnTagged("ImSessionFlow", "[IM登录] SDK回调成功 current=${accountOf(instance) == account && !coordinator.isLoggedInFor(account)}")
        response.complete(ImLoginResult.SUCCESS)
    }
}
