/*
 * Handles a failed room-token request by printing the stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal fun RoomTokenRequestError(cause: Throwable) {
    cause.printStackTrace()
}
