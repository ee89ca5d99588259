package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.zegoexpress.ZegoCopyrightedMusic
import kotlin.jvm.functions.Function0

internal class ResolveTokenCompletion(
    private val engine: ZegoRoomEngineImpl,
    private val lifecycleGeneration: Long,
    private val roomId: String,
    private val music: ZegoCopyrightedMusic,
    private val errorCode: Int,
    private val resource: String,
    private val onSuccess: (String) -> Unit,
    private val song: KaraokeSong,
    private val onError: ((Int, String) -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        // Only act while the room and the music instance are still current.
        if (!engine.isCurrentGeneration(lifecycleGeneration, roomId) || engine.getCopyrightedMusic() !== music) return
        // A zero code with a blank token also falls through to the fallback, which then receives
        // errorCode 0.
        if (errorCode == 0) {
            val token = engine.getAuthorizedToken(resource)
            if (!token.isBlank()) {
                onSuccess(token)
                return
            }
        }
        engine.loadCopyrightedSongWithFlags(
            music,
            song,
            lifecycleGeneration,
            roomId,
            onSuccess,
            onError,
            errorCode
        )
    }
}
