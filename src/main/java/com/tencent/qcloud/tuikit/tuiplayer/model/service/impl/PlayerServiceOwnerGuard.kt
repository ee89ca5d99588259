/*
 * Decides which playback owner token holds a player service. Tokens come from a process-wide
 * counter. claim lets a positive token take over only if it is not older than the last one
 * claimed. release clears ownership only for the current holder.
 */
package com.tencent.qcloud.tuikit.tuiplayer.model.service.impl

import java.util.concurrent.atomic.AtomicLong

internal class PlayerServiceOwnerGuard {

    private var latestOwnerToken: Long = 0

    private var currentOwnerToken: Long = 0

    @Synchronized
    fun claim(ownerToken: Long) {
        // A released token cannot be claimed again, and older tokens never take over.
        if (ownerToken <= 0 || ownerToken < latestOwnerToken || ownerToken == latestOwnerToken && currentOwnerToken == 0L) {
            return
        }
        latestOwnerToken = ownerToken
        currentOwnerToken = ownerToken
    }

    @Synchronized
    fun release(ownerToken: Long): Boolean {
        if (!isOwner(ownerToken)) {
            return false
        }
        currentOwnerToken = 0
        return true
    }

    @Synchronized
    fun isOwner(ownerToken: Long): Boolean {
        return ownerToken != 0L && currentOwnerToken == ownerToken
    }

    companion object {
        private val OWNER_SEQUENCE = AtomicLong(0)

        @JvmStatic
        fun nextOwnerToken(): Long {
            return OWNER_SEQUENCE.incrementAndGet()
        }
    }
}
