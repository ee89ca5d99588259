/*
 * Collects song-request responses: each emitted GamResponse is wrapped in a
 * RequestSongResultAction and committed for the captured session, with a log hint naming the song
 * id.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow 收集阶段：将响应交由 [KaraokeViewModel.commitForRoom] 按房间会话处理。 */
internal class RequestSongResponseCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val song: KaraokeSong,
    private val roomId: String,
) : FlowCollector<GamResponse<KaraokeQueue>> {
    override suspend fun emit(value: GamResponse<KaraokeQueue>) {
        val response = value
        // Each emitted value triggers its own commit, so every emission runs the result action
        // again.
        model.commitForRoom(
            session,
            logHint = "requestSong response songId=${song.songId}",
            action = RequestSongResultAction(response, song, model, roomId),
        )
    }
}
