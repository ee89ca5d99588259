package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException

class KaraokeViewModel {

    private val songButtonUpdates = mutableMapOf<String, SongButtonUpdate>()

    /** 已在排队中的歌曲 ID */
    private val inFlightSongIds = mutableSetOf<String>()

    private val requestKeys = mutableSetOf<String>()

    private val karaokeManagerDelegate = lazy { KaraokeManager() }

    private val karaokeManager: KaraokeManager by karaokeManagerDelegate

    private suspend fun abandonSingCatch(session: RoomSession, e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; only real failures become a
        // toast.
        if (e is CancellationException) throw e
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun confirmSingCatch(session: RoomSession, e: Throwable) {
        if (e is CancellationException) throw e
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun finishSingCatch(session: RoomSession, requestKey: String, e: Throwable) {
        if (e is CancellationException) throw e
        // The key is released before the room check so a failed finish can be retried even if the
        // room changed.
        synchronized(requestKeys) {
            requestKeys.remove(requestKey)
        }
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun confirmSingResponse(
        session: RoomSession,
        queueId: String,
        response: GamResponse<Empty>,
        onSuccess: (() -> Unit)?
    ) {
        commitForRoom(session, "confirmSing queueId=$queueId") {
            if (response.resultCode == 0) {
                onSuccess?.invoke()
            } else {
                // A null resultInfo falls back to a generic failure text.
                toastMessages.value = response.resultInfo ?: "操作失败"
            }
        }
    }

    private suspend fun finishSingResponse(
        session: RoomSession,
        queueId: String,
        requestKey: String,
        response: GamResponse<Empty>,
        onSuccess: (() -> Unit)?
    ) {
        // The key is removed on every response, success or error, so the same finish request is
        // not blocked afterwards.
        synchronized(requestKeys) {
            requestKeys.remove(requestKey)
        }
        commitForRoom(session, "finishSing response queueId=$queueId") {
            if (response.resultCode == 0) {
                val currentQueueId = singState.value?.queueId.orEmpty()
                // A blank current ID or a matching one clears the state; a different ID means a
                // newer song started after this finish was sent, so it is kept.
                if (currentQueueId.isBlank() || currentQueueId == queueId) {
                    singState.value = null
                } else {
                    Logger.a(
                        "KaraokeViewModel",
                        "finishSing kept newer state: finishedQueueId=$queueId, currentQueueId=$currentQueueId"
                    )
                }
                resetPlayback()
                onSuccess?.invoke()
            } else {
                toastMessages.value = response.resultInfo ?: "操作失败"
            }
        }
    }

    private fun emitQueuedStateUpdates(songIds: List<String>) {
        songIds.forEach { songId ->
            val prev = songButtonUpdates[songId]
            val isPending = songId in inFlightSongIds
            val state = when {
                // A song that finished downloading and is no longer queued goes back to IDLE with
                // progress 0; any other song keeps its previous state and progress.
                !isPending && prev?.downloadState == SongDownloadState.DONE -> SongDownloadState.IDLE
                else -> prev?.downloadState ?: SongDownloadState.IDLE
            }
            val progress = if (!isPending && prev?.downloadState == SongDownloadState.DONE) {
                0
            } else {
                prev?.downloadProgress ?: 0
            }
            val update = SongButtonUpdate(
                songId = songId,
                downloadState = state,
                downloadProgress = progress,
                isQueued = isPending
            )
            songButtonUpdates[songId] = update
            queueCount.value = update
        }
    }

    private suspend fun commitForRoom(session: RoomSession, label: String? = null, block: () -> Unit) {
        // Results for a room the user has already left are dropped, so they never touch the
        // current room's state; the label is not used here.
        if (!session.isCurrent(activeRoomId)) return
        block()
    }
}
