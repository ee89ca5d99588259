/*
 * Forwards a song preload result's code and message unchanged to an optional completion callback.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import kotlin.jvm.functions.Function2

internal class PreloadSongCompletion(
    private val onComplete: ((Int, String) -> Unit)?
) : Function2<Int, String, Unit> {
    override fun invoke(errorCode: Int, message: String) {
        onComplete?.invoke(errorCode, message)
    }
}
