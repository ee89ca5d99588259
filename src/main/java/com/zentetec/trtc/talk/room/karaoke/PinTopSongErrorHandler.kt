package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import java.util.concurrent.CancellationException

/**
 * Handle an error from pinning a song to the top. Commits its error message for the room session.
 */
internal suspend fun pinTopSongErrorHandler(
    model: KaraokeViewModel,
    session: KaraokeViewModel.RoomSession,
    cause: Throwable,
) {
    // Cancellation is rethrown so a cancelled pin is not shown as a failure toast.
    if (cause is CancellationException) throw cause
    // The message is committed against session, so it is tied to the room that made the request.
    model.commitForRoom(session, block = {
        model.toastMessages.o(HttpManager.errorMessage(cause))
    })
}
