package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger

internal class SoLoadFailureAction(
    private val roomEngine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val onError: ((Int, String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A stale failure returns early, so onError is not invoked.
        if (!isCurrentGeneration(roomEngine, lifecycleGeneration, roomId)) return
        Logger.logInfo(getLogTag(roomEngine), "copyrighted music SO load failed")
        onError?.invoke(
            -1,
            "download copyrighted music plugin failed, please retry"
        )
    }
}
