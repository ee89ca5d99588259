package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

// 音乐回调
internal class CopyrightedMusicInitCallback(
    private val engine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val music: ZegoCopyrightedMusic,
    private val errorCode: Int,
) : () -> Unit {
    override fun invoke() {
        val readyRequests = mutableListOf<ZegoRoomEngineImpl.CopyrightedMusicReadyRequest>()
        synchronized(engine.lock) {
            // A stale result returns early and leaves every pending request queued, for example
            // when the generation or music instance no longer matches.
            if (!engine.isCurrentGeneration(lifecycleGeneration, roomId) ||
                engine.copyrightedMusic !== music ||
                engine.lastCopyrightedMusic !== music ||
                engine.musicGeneration != lifecycleGeneration
            ) {
                return
            }
            engine.lastCopyrightedMusic = null
            engine.musicGeneration = Long.MIN_VALUE
            if (errorCode == 0) {
                engine.musicBusy = true
            }
            readyRequests += engine.pendingReadyRequests.filter { request ->
                request.lifecycleGeneration == lifecycleGeneration && request.roomId == roomId
            }
            engine.pendingReadyRequests.removeAll(readyRequests.toSet())
        }
        // Each request is checked again because the engine can change once the lock is released. A
        // failed init gets the error code and a message instead of the music.
        readyRequests.forEach { request ->
            if (!engine.isCurrentGeneration(request.lifecycleGeneration, request.roomId) ||
                engine.copyrightedMusic !== music
            ) {
                return@forEach
            }
            if (errorCode == 0) {
                request.onReady(music)
            } else {
                request.onError?.invoke(errorCode, "init copyrighted music failed:$errorCode")
            }
        }
    }
}
