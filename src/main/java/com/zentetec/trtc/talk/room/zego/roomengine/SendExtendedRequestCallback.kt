/*
 * Adapts the SDK's extended-request reply to a Kotlin callback. A null command becomes an empty
 * string, and the result is passed on as is.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback

class SendExtendedRequestCallback(
  private val callback: ((Int, String, String?) -> Unit)?,
) : IZegoCopyrightedMusicSendExtendedRequestCallback {
  override fun onSendExtendedRequestCallback(errorCode: Int, command: String?, result: String?) {
    callback?.invoke(errorCode, command ?: "", result)
  }
}
