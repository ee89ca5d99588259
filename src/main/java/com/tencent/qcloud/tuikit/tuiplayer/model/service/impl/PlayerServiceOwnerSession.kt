/*
 * Holds one caller's playback owner token; beginPlaybackOwnership draws a fresh token from
 * PlayerServiceOwnerGuard's shared counter and replaces any earlier one.
 */
package com.tencent.qcloud.tuikit.tuiplayer.model.service.impl

internal class PlayerServiceOwnerSession {
    @get:Synchronized
    var ownerToken: Long = 0
        private set

    @Synchronized
    fun beginPlaybackOwnership(): Long {
        ownerToken = PlayerServiceOwnerGuard.nextOwnerToken()
        return ownerToken
    }

    @Synchronized
    fun hasOwnerToken(): Boolean {
        return ownerToken > 0
    }
}
