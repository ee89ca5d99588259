/*
 * Suspend callback that ignores its coroutine scope and always reports an empty queue through
 * onResult.
 */
package com.zentetec.trtc.talk.room.karaoke

import kotlinx.coroutines.CoroutineScope

/** [KaraokeViewModel.loadQueueOnce] 协程回调：直接返回空队列。 */
internal class LoadQueueOnceLambda(
    private val onResult: (List<KaraokeQueue>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        onResult(emptyList())
    }
}
