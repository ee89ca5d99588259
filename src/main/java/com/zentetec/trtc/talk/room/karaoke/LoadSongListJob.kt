/*
 * Runs a song-list request flow and passes its outcome to the view model's commitForRoom for the
 * given session. A result code of 0 maps the returned songs into target. Any other code, or a
 * thrown error, posts a toast message instead.
 */
package com.zentetec.trtc.talk.room.karaoke

import androidx.lifecycle.MutableLiveData
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun loadSongList(
    fetch: () -> Flow<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
    model: KaraokeViewModel,
    session: KaraokeViewModel.RoomSession,
    tag: String,
    target: MutableLiveData<List<KaraokeSong>>,
    failMessage: String,
) {
    // The catch operator only handles failures from upstream of collect. A CancellationException
    // is rethrown so that coroutine cancellation keeps propagating instead of becoming a toast.
    fetch()
        .catch { cause ->
            if (cause is CancellationException) throw cause
            model.commitForRoom(session, block = {
                model.toastMessages.o(HttpManager.errorMessage(cause))
            })
        }
        .collect { response ->
            model.commitForRoom(session, tag) {
                if (response.resultCode == 0) {
                    target.o(KaraokeViewModel.mapSongs(model, response.data?.songs ?: emptyList()))
                } else {
                    model.toastMessages.o(response.resultInfo ?: failMessage)
                }
            }
        }
}
