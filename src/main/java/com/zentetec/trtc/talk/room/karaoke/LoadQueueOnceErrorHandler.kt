/*
 * Serves as the failure path paired with LoadQueueOnceCollector, built from the same model,
 * session and onResult, so the caller's callback also gets an answer when the request fails.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** 队列请求失败时的 catch 回调：结束加载、提示错误并返回空队列。 */
internal class LoadQueueOnceErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val onResult: (List<KaraokeQueue>) -> Unit,
) : suspend (FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<KaraokeRepository.KaraokeQueueResponse>>,
        error: Throwable,
    ) {
        // Cancellation is rethrown instead of handled, so a cancelled collection stops without a
        // toast or an empty-queue callback.
        if (error is CancellationException) throw error
        model.commitForRoom(session) {
            model.finishLoading()
            model.toastMessages.value = HttpManager.errorMessage(error)
            onResult(emptyList())
        }
    }
}
