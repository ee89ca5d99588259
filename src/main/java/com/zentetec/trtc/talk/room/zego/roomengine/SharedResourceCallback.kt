package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

/**
 * Delivers an authorized token for a shared resource, but only if the room generation and music
 * instance it was created for are still current.
 */
internal class SharedResourceCallback(
  private val engine: ZegoRoomEngineImpl,
  private val lifecycleGeneration: Long,
  private val roomId: String,
  private val music: ZegoCopyrightedMusic,
  private val errorCode: Int,
  private val resource: String,
  private val onSuccess: (String) -> Unit,
  private val onError: (Int, String) -> Unit,
  private val fallbackCode: Int,
) : () -> Unit {
  override fun invoke() {
    // Drop results that arrive after the room or the music instance has changed.
    if (!engine.isCurrentGeneration(lifecycleGeneration, roomId) || engine.getCopyrightedMusic() !== music) {
      // A stale result is dropped silently; neither callback runs.
      return
    }
    // A nonzero SDK code skips the token lookup, so failure always reports that code.
    val token = if (errorCode == 0) engine.getAuthorizedToken(resource) else ""
    if (token.isNotBlank()) {
      onSuccess.invoke(token)
    } else {
      // Prefer the SDK error code, then the fallback code, else -1.
      onError.invoke(if (errorCode != 0) errorCode else if (fallbackCode != 0) fallbackCode else -1, "shared lyric unavailable")
    }
  }
}
