/*
 * Passes a song error code and message to the optional handler, if set.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

internal class KtvSongErrorCallback(
  private val onError: ((Int, String) -> Unit)?,
) : (Int, String) -> Unit {
  override fun invoke(errorCode: Int, message: String) {
    onError?.invoke(errorCode, message)
  }
}
