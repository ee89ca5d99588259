/*
 * Applies a song-request result to the view model. A zero resultCode counts as success: the song
 * is added to queuedSongIds and flagged inQueue, its download state is reset, the queue count is
 * raised and the song list, button and message holders are updated. Any other code resets only the
 * download state and button and shows the server message or a fallback.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.api.Logger

/**
 * [KaraokeViewModel.requestSong] 中 Flow 收到响应后的点歌结果处理。
 */
internal class RequestSongResultAction(
    private val response: GamResponse<KaraokeQueue>,
    private val song: KaraokeSong,
    private val model: KaraokeViewModel,
    private val roomId: String,
) : () -> Unit {
    override fun invoke() {
        val code = response.resultCode
        if (code == 0) {
            Logger.logWarning("KaraokeViewModel", "点歌成功：${song.singerName}")
            model.queuedSongIds.add(song.songId)
            song.inQueue = true
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            model.updateSongState(song)
            val q = model.queueCountLiveData
            // Passes the current value plus one, with null taken as 0: null gives 1, 3 gives 4.
            q.o((q.f() ?: 0) + 1)
            model.updateSongButton(song)
            model.refreshSongs()
            model.errorMessages.o("点歌成功：${song.singerName}")
        } else {
            Logger.logDebug(
                "KaraokeViewModel",
                "requestSong failed: code=${response.resultCode}, msg=${response.resultInfo}, roomId=$roomId, songId=${song.songId}",
            )
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            model.updateSongButton(song)
            model.toastMessages.o(response.resultInfo ?: "点歌失败")
        }
    }
}
