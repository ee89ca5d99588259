/*
 * Handles a failed seat-lock request by printing the stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal fun LockSeatByAdminError(cause: Throwable) {
    cause.printStackTrace()
}
