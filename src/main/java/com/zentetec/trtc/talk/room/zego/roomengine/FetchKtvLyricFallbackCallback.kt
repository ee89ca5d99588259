/*
 * Fallback failure path: passes only the error code and a null lyric to the callback, and ignores
 * the message.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.lyricview.model.ZGKTVLyric

internal class FetchKtvLyricFallbackCallback(private val callback: ((Int, ZGKTVLyric?) -> Unit)?) : (Int, String) -> Unit {

    override fun invoke(code: Int, p2: String) {
        callback?.invoke(code, null)
    }

}
