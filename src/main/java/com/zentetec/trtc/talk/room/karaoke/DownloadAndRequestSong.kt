/*
 * Asks the repository to prepare a song's resource for a room, preloads it through karaokeManager
 * and, if preloading ends with code 0, requests the song. Each failure path resets the song to
 * progress 0 and IDLE, notifies observers and sets a toast message. These paths are a thrown flow
 * error, a nonzero resultCode, a blank resourceId and a nonzero preload code. Song changes run
 * inside commitForRoom, commitForRoomLogged or postForRoom for the given session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.pelsatec.network.HttpManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch

internal suspend fun KaraokeViewModel.downloadAndRequestSong(
    roomId: String,
    song: KaraokeSong,
    session: KaraokeViewModel.RoomSession
) {
    Logger.logInfo("KaraokeViewModel", "prepareResource api call: roomId=$roomId, songId=${song.songId}")
    repository.prepareResource(roomId, song)
        .catch { e ->
            if (e is CancellationException) throw e
            commitForRoom(session) {
                Logger.logDebug(
                    "KaraokeViewModel",
                    "prepareResource api error: songId=${song.songId}, msg=${e.message}"
                )
                song.downloadProgress = 0
                song.downloadState = SongDownloadState.IDLE
                notifySongChanged(song)
                toastMessages.value = HttpManager.errorMessage(e)
            }
        }
        .collect { response ->
            commitForRoomLogged(session, "prepareResource songId=${song.songId}") {
                // A nonzero resultCode puts the song back to IDLE with progress 0 so it can be
                // tried again, and shows resultInfo or a fallback text.
                if (response.resultCode != 0) {
                    Logger.logDebug(
                        "KaraokeViewModel",
                        "prepareResource failed: code=${response.resultCode}, msg=${response.resultInfo}, roomId=$roomId, songId=${song.songId}"
                    )
                    song.downloadProgress = 0
                    song.downloadState = SongDownloadState.IDLE
                    notifySongChanged(song)
                    toastMessages.value = response.resultInfo ?: "获取歌曲缓存凭证失败"
                    return@commitForRoomLogged
                }

                val data = response.data
                // orEmpty turns a null data or a null resourceId into an empty string, so both
                // cases fail the blank check below.
                val resourceId = data?.resourceId.orEmpty()
                if (resourceId.isBlank()) {
                    Logger.logDebug("KaraokeViewModel", "prepareResource failed: resourceId empty, songId=${song.songId}")
                    song.downloadProgress = 0
                    song.downloadState = SongDownloadState.IDLE
                    notifySongChanged(song)
                    toastMessages.value = "获取歌曲缓存凭证失败"
                    return@commitForRoomLogged
                }

                // The song returned here is the one preloaded and requested, while progress and
                // state are still written to the original song.
                val apiSong = applyPrepareResponse(song, data)
                Logger.logInfo(
                    "KaraokeViewModel",
                    "downloadAndRequestSong preload begin: songId=${apiSong.songId}, resourceIdLength=${resourceId.length}"
                )
                karaokeManager.preloadSong(
                    apiSong,
                    resourceId,
                    onProgress = { p ->
                        if (p != song.downloadProgress) {
                            postForRoom(session) {
                                if (p == song.downloadProgress) return@postForRoom
                                song.downloadProgress = p
                                // For progress values 1, 10, 15, 20, 99 and 100, only 15 is not
                                // logged.
                                if (p == 1 || p % 10 == 0 || p >= 99) {
                                    Logger.logInfo("KaraokeViewModel", "preload progress: songId=${song.songId}, progress=$p")
                                }
                                notifySongChanged(song)
                            }
                        }
                    },
                    onFinish = { code, _ ->
                        postForRoom(session) {
                            // Only code 0 counts as success, and the song is marked DONE at 100
                            // before requestSong gets the prepared song and resourceId.
                            if (code == 0) {
                                Logger.logInfo("KaraokeViewModel", "preload success: songId=${song.songId}")
                                song.downloadProgress = 100
                                song.downloadState = SongDownloadState.DONE
                                notifySongChanged(song)
                                requestSong(session, apiSong, resourceId)
                            } else {
                                Logger.logDebug("KaraokeViewModel", "preload failed: code=$code, songId=${song.songId}")
                                song.downloadProgress = 0
                                song.downloadState = SongDownloadState.IDLE
                                notifySongChanged(song)
                                toastMessages.value = "歌曲预加载失败，请重试"
                            }
                        }
                    }
                )
            }
        }
}
