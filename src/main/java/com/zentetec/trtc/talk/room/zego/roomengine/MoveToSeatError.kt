/*
 * Handles a failed move-to-seat request by printing the stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal fun MoveToSeatError(cause: Throwable) {
    cause.printStackTrace()
}
