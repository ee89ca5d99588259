/*
 * Checks that a business account with a non-blank user signature exists, then asks the coordinator
 * to ensure an IM session and returns its result. Teen mode exits early with UNKNOWN_ERROR, and a
 * missing account or signature exits with NOT_LOGGED_IN.
 */
package com.zy.pelsatec.manager.im

import app.log.app.AppLogger
import com.zy.pelsatec.base.ImEventHelper
import com.zy.pelsatec.feature.api.im.ImLoginResult

internal suspend fun ensureReadyCheck(): ImLoginResult {
    val self = instance
    if (isTeenModeFor(self)) {
        AppLogger.logWarnTagged("ImSessionFlow", "[会话检查] 跳过：青少年模式或调试Token登录")
        return ImLoginResult.UNKNOWN_ERROR
    }
    val account = accountOf(self) ?: run {
        AppLogger.logAssertTagged("ImSessionFlow", "[会话检查] 失败：无业务登录态")
        return ImLoginResult.NOT_LOGGED_IN
    }
    if (account.userSig.isBlank()) {
        AppLogger.logAssertTagged("ImSessionFlow", "[会话检查] 失败：UserSig为空")
        return ImLoginResult.NOT_LOGGED_IN
    }
    AppLogger.logWarnTagged("ImSessionFlow", "[会话检查] 开始 ready=${isCurrentSessionValid()}")
    val result = coordinator.ensureSession()
    AppLogger.logWarnTagged("ImSessionFlow", "[会话检查] 结束 success=${result.isSuccess} code=${result.code}")
    // Fires the expiry event at most once per account, and only if the account did not change
    // while ensureSession suspended; pendingAccount blocks repeats.
    if (result.requiresLogin && accountOf(self) == account && pendingAccount != account) {
        pendingAccount = account
        ImEventHelper.imEventListener.onUserSigExpired()
    }
    return result
}
