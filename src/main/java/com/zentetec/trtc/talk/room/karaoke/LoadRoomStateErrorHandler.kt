/*
 * Catch handler for the room-state snapshot flow. A failure only posts a toast, so
 * singStateLiveData and queueSizeLiveData keep their earlier values.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** 房间状态快照请求失败时的 catch 回调：提示错误。 */
internal class LoadRoomStateErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeRoomStateResponse>>,
        error: Throwable,
    ) {
        // A cancellation is rethrown so the flow stops normally and is not reported to the user as
        // an error.
        if (error is CancellationException) throw error
        model.commitForRoom(session) {
            model.toastMessages.value = HttpManager.errorMessage(error)
        }
    }
}
