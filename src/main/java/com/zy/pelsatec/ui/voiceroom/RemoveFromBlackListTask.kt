/*
 * Removes a user from the blacklist through the repository's optBlackList. Upstream failures go to
 * RemoveFromBlackListErrorHandler and emitted responses go to
 * RemoveFromBlackListResponseCollector, both built on the same observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

internal class RemoveFromBlackListTask(
    private val viewModel: RoomViewModel,
    private val userId: String,
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    /**
     * Suspends until the flow completes. The catch operator covers only errors raised upstream of
     * it, not errors thrown inside the collector.
     */
    suspend fun run() {
        viewModel.voiceRoomRepository.optBlackList(
            userId,
            2
        )
            .catch { e -> @Suppress("UNCHECKED_CAST") RemoveFromBlackListErrorHandler(liveRequestCallback).invoke(this as kotlinx.coroutines.flow.FlowCollector<com.zy.pelsatec.network.model.GamResponse<Empty?>>, e) }
            .collect(RemoveFromBlackListResponseCollector<Empty>(liveRequestCallback))
    }
}
