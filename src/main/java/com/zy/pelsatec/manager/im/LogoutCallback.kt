/*
 * Bridges the SDK logout callback into a deferred. Success completes it with SUCCESS, and failure
 * completes it with a result built from the error code alone.
 */
package com.zy.pelsatec.manager.im

import app.log.app.AppLogger
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zy.pelsatec.feature.api.im.ImLoginResult
import kotlinx.coroutines.CompletableDeferred

internal class LogoutCallback(
    private val response: CompletableDeferred<ImLoginResult>,
) : TUICallback() {
    override fun onError(code: Int, desc: String?) {
        AppLogger.logDebugTagged("ImSessionFlow", "IM logout failed, code=$code")
        response.complete(ImLoginResult(code))
    }

    override fun onSuccess() {
        AppLogger.logWarnTagged("ImSessionFlow", "[IM退出] SDK退出成功")
        response.complete(ImLoginResult.SUCCESS)
    }
}
