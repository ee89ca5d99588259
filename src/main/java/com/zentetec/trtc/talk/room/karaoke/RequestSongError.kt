/*
 * Logs a failed song request, resets the song to an idle download and toasts the error.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.pelsatec.network.HttpManager

private fun KaraokeViewModel.handleRequestSongError(song: KaraokeSong, error: Throwable) {
    Logger.logError("KaraokeViewModel", "requestSong api error: songId=${song.songId}, msg=${error.message}")
    song.downloadState = SongDownloadState.IDLE
    song.downloadProgress = 0
    // Called after the reset, so the button sees idle values.
    updateSongButton(song)
    toastMessages.value = HttpManager.errorMessage(error)
}
