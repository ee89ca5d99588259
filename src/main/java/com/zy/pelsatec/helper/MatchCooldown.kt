/*
 * Allows matching only after a 60-second cooldown has run out and neither the user nor the peer
 * exit flag is set. The clock starts lazily on the first query. resetCooldown restarts the clock
 * and clears both flags.
 */
package com.zy.pelsatec.helper

import android.os.SystemClock

/**
 * 匹配冷却管理器，跟踪退出标记与冷却倒计时。
 */
object MatchCooldown {
    private const val COOLDOWN_MS = 60_000L
    /**
     * 0 means the clock has not started yet, and startIfNeeded tests for that value.
     */
    private var lastResetTime = 0L
    private var userExited = false
    private var peerExited = false

    @JvmStatic
    fun canStartMatch(): Boolean {
        startIfNeeded()
        return getCooldownRemaining() == 0L && !hasExitFlag()
    }

    @JvmStatic
    fun markUserExited() {
        // An exit is recorded only while the cooldown is running. Once the cooldown has run out,
        // this call does nothing.
        if (isInCooldown()) userExited = true
    }

    @JvmStatic
    fun markPeerExited() {
        if (isInCooldown()) peerExited = true
    }

    @JvmStatic
    fun getCooldownRemaining(): Long {
        startIfNeeded()
        // Example: reset at 10000 and now at 25000 leaves 45000 ms. At 75000 the difference would
        // be negative, so maxOf clamps the result to 0.
        return maxOf(COOLDOWN_MS - (SystemClock.elapsedRealtime() - lastResetTime), 0L)
    }

    @JvmStatic
    fun resetCooldown() {
        lastResetTime = SystemClock.elapsedRealtime()
        userExited = false
        peerExited = false
    }

    @JvmStatic
    fun isExitFlagSet(): Boolean = hasExitFlag()

    @JvmStatic
    fun startIfNeeded() {
        if (lastResetTime == 0L) {
            resetCooldown()
        }
    }

    fun isInCooldown(): Boolean {
        startIfNeeded()
        return SystemClock.elapsedRealtime() - lastResetTime < COOLDOWN_MS
    }

    fun hasExitFlag(): Boolean {
        return userExited || peerExited
    }
}
