/*
 * Turns a song-removal failure into a toast message, set inside commitForRoom for the given room
 * session.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import java.util.concurrent.CancellationException

internal suspend fun KaraokeViewModel.handleRemoveSongError(
    session: KaraokeViewModel.RoomSession,
    error: Throwable
) {
    // Cancellation is rethrown, not toasted.
    if (error is CancellationException) throw error
    commitForRoom(session) {
        toastMessages.value = HttpManager.errorMessage(error)
    }
}
