/*
 * Flips a song's collected flag through the repository and, when the result code is zero, applies
 * the flag locally, refreshes the displayed lists and posts a status message. Other codes and
 * thrown errors become toast messages, and every outcome runs inside commitForRoom with the
 * caller's session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch

internal suspend fun KaraokeViewModel.toggleCollectSong(song: KaraokeSong, session: KaraokeViewModel.RoomSession) {
        val targetCollect = !song.isCollected
        repository.toggleCollect(song, targetCollect, song.songName, song.singerName)
            .catch { error ->
                if (error is CancellationException) throw error
                commitForRoom(session) {
                    toastMessages.postValue(HttpManager.errorMessage(error))
                }
            }
            .collect { response ->
                commitForRoom(session) {
                    if (response.resultCode == 0) {
                        // The local flag changes only after a zero result code, so a failed
                        // request leaves the song unchanged.
                        song.isCollected = targetCollect
                        replaceSongInLists(song)
                        notifySongButtonUpdate(song)
                        errorMessages.postValue(if (song.isCollected) "收藏成功" else "已取消收藏")
                        loadRecommendSongs()
                        loadCollectedSongs()
                        loadSungSongs()
                    } else {
                        toastMessages.postValue(response.resultInfo ?: "操作失败")
                    }
                }
            }
    }
