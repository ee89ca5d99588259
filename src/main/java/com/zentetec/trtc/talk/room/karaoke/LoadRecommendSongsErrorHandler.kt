/*
 * Catch handler for the recommended-song flow, built with the same model and session as
 * LoadRecommendSongsCollector. On failure it only posts a toast and does not touch songsLiveData.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** 推荐歌曲请求失败时的 catch 回调：提示错误。 */
internal class LoadRecommendSongsErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
        error: Throwable,
    ) {
        // Rethrowing cancellation lets a cancelled collection end quietly instead of showing an
        // error toast.
        if (error is CancellationException) throw error
        model.commitForRoom(session) {
            model.toastMessages.value = HttpManager.errorMessage(error)
        }
    }
}
