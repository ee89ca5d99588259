/*
 * After a reconnect, this waits three seconds and then restores the session if an account exists
 * but the session is invalid. A new call replaces any earlier pending job.
 */
package com.zy.pelsatec.manager.im

import app.log.app.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun onConnectedRestart() {
    sessionJob?.cancel()
    sessionJob = scope.launch {
        delay(3000)
        AppLogger.logWarnTagged("ImSessionFlow", "[网络恢复] 检查 IM ready=${isCurrentSessionValid()}")
        val self = instance
        if (accountOf(self) != null && !isCurrentSessionValid()) self.ensureReady()
    }
}
