/*
 * Applies a song-removal response inside commitForRoom for the captured session. Result code 0
 * lowers the queue count, removes the song from myQueuedSongIds if it was the user's, runs
 * onSuccess, posts a success text to errorMessages and reloads songs. Any other code toasts
 * resultInfo or a fallback text.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector

private class RemoveSongResponseCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val queueId: String,
    private val removedSongId: String,
    private val removedRequestUserId: String,
    private val onSuccess: (() -> Unit)?
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        model.commitForRoom(session, "removeSong queueId=$queueId") {
            if (value.resultCode == 0) {
                // Decrements the queue count, floored at 0 so a null or stale count never goes
                // negative.
                model.updateQueueCount(maxOf((model.queueCountLiveData.value ?: 0) - 1, 0))
                val currentUserId = BaseApplication.instance.appId
                // The song is the user's if its requester matches appId, or, with no requester, if
                // its id is already in myQueuedSongIds. A blank song id never counts.
                val removedFromMine = removedSongId.isNotBlank() &&
                    (removedRequestUserId == currentUserId ||
                        removedRequestUserId.isBlank() && removedSongId in model.myQueuedSongIds)
                if (removedFromMine) {
                    model.updateMyQueuedSongIds(model.myQueuedSongIds - removedSongId)
                }
                onSuccess?.invoke()
                model.errorMessages.value = "删除成功"
                model.reloadSongs()
            } else {
                model.toastMessages.value = value.resultInfo ?: "删除失败"
            }
        }
    }
}
