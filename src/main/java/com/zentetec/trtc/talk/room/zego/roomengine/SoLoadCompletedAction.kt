package com.zentetec.trtc.talk.room.zego.roomengine

import im.zego.zegoexpress.ZegoCopyrightedMusic

internal class SoLoadCompletedAction(
    private val roomEngine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val onReady: (ZegoCopyrightedMusic) -> Unit,
    private val onError: ((Int, String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A stale completion returns here, so neither onReady nor onError is called.
        if (!isCurrentGeneration(roomEngine, lifecycleGeneration, roomId)) return
        startCopyrightedMusicInit(
            roomEngine = roomEngine,
            lifecycleGeneration = lifecycleGeneration,
            roomId = roomId,
            onReady = onReady,
            onError = onError
        )
    }
}
