/*
 * Holds an OAID and a fallback value and exposes the OAID when set, otherwise the fallback.
 * Setters discard unusable values and complete a one-shot ready signal once a primary OAID exists
 * or a limited flag coincides with a fallback. afterReady runs work on the IO dispatcher after
 * that signal or a timeout, whichever comes first.
 */
package com.zy.gamlib.base.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object OaidStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var oaid: String = ""

    private var fallbackOaid: String = ""

    private var oaidLimited: Boolean = false

    private val readySignal = CompletableDeferred<Unit>()

    /**
     * Returns an empty string while neither value has been set.
     */
    @JvmStatic
    @Synchronized
    fun getOaid(): String = oaid.ifEmpty { fallbackOaid }

    // 空白、"unknown"、"null" 以及仅由 '0'、'-'、空白组成的值视为无效
    private fun sanitizeOaid(value: String?): String? {
        val oaid = value ?: return null
        return oaid.takeIf {
            // "00000000-0000" and a blank string are rejected, while "0a-1" is kept.
            oaid.isNotBlank() &&
                    !oaid.equals("unknown", ignoreCase = true) &&
                    !oaid.equals("null", ignoreCase = true) &&
                    oaid.any { it != '0' && it != '-' && !it.isWhitespace() }
        }
    }

    private fun notifyReadyIfNeeded() {
        // A fallback alone counts as ready only after some setOaid call reported limited; the
        // signal completes once and later calls change nothing.
        if (oaid.isNotEmpty() || (oaidLimited && fallbackOaid.isNotEmpty())) {
            readySignal.complete(Unit)
        }
    }

    @Synchronized
    fun setOaid(value: String?, isLimited: Boolean) {
        // An invalid value leaves the previous OAID in place rather than clearing it, and the
        // limited flag never resets once true.
        sanitizeOaid(value)?.let { oaid = it }
        oaidLimited = oaidLimited || isLimited
        notifyReadyIfNeeded()
    }

    @Synchronized
    fun setFallbackOaid(value: String?) {
        sanitizeOaid(value)?.let { fallbackOaid = it }
        notifyReadyIfNeeded()
    }

    @JvmStatic
    fun afterReady(action: Runnable) {
        // The action runs on an IO-dispatcher thread, not the caller's thread.
        scope.launch {
            // Waits at most 3000 ms. On timeout the action still runs with whatever value exists.
            withTimeoutOrNull(3000) {
                readySignal.await()
            }
            action.run()
        }
    }
}
