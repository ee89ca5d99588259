/*
 * Handles a failed room-token refresh by printing the stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal fun RoomTokenRefreshError(cause: Throwable) {
    cause.printStackTrace()
}
