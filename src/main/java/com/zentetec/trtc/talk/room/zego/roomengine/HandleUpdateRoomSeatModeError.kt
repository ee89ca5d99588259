/*
 * Reports a failed seat-mode update by printing the throwable's stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal fun handleUpdateRoomSeatModeError(throwable: Throwable) {
    throwable.printStackTrace()
}
