package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

/**
 * Sends one extended request with fixed command and params to whichever music instance it is
 * given.
 */
internal class KtvExtendedRequestAction(
  private val command: String,
  private val params: String,
  private val callback: ((Int, String, String?) -> Unit)?,
) : (ZegoCopyrightedMusic) -> Unit {
  override fun invoke(music: ZegoCopyrightedMusic) {
    music.sendExtendedRequest(command, params, SendExtendedRequestCallback(callback))
  }
}
