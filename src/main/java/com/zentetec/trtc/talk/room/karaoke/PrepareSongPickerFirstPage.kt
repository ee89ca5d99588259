/*
 * Loads the song picker's first page by fetching the queue and the recommended songs at the same
 * time. It commits the queue first and commits the recommendations only if that first commit
 * succeeded.
 */
package com.zentetec.trtc.talk.room.karaoke

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

internal suspend fun KaraokeViewModel.prepareSongPickerFirstPage(
    session: KaraokeViewModel.RoomSession,
    roomId: String
) {
    coroutineScope {
        // runCatching wraps each failure in a Result for applyQueueResult or applyRecommendResult.
        val queueDeferred = async { runCatching { repository.getQueue(roomId).first() } }
        val recommendDeferred = async { runCatching { repository.getRecommendSongs(roomId).first() } }
        val queueResult = queueDeferred.await()
        // Cancellation is rethrown instead of being applied as a failed result.
        queueResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val queueCommitted = commitForRoom(session, "prepareSongPickerFirstPage") {
            applyQueueResult(queueResult)
        }
        // Room session changed; the recommend result is not committed.
        if (!queueCommitted) return@coroutineScope
        // Awaited only after the queue commit, so recommendations never apply before the queue.
        val recommendResult = recommendDeferred.await()
        recommendResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        commitForRoom(session, "prepareSongPickerFirstPage") {
            applyRecommendResult(recommendResult)
        }
    }
}
