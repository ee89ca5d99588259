/*
 * Runs the stored load action when given a music instance, which it ignores.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

internal class KtvSongLoadedCallback(
  private val loadAction: () -> Unit,
) : (ZegoCopyrightedMusic) -> Unit {
  override fun invoke(music: ZegoCopyrightedMusic) {
    loadAction.invoke()
  }
}
