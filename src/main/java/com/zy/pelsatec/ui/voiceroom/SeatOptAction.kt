/*
 * Runs the repository's seat operation flow and forwards each emitted response, or an upstream
 * failure, to the given observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import kotlinx.coroutines.flow.catch

class SeatOptAction(
    private val model: VoicePartyViewModel,
    private val opType: String,
    private val partyId: Long,
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    suspend fun collectSeatOpt() {
        model.partyRepository
            .seatOpt(opType, partyId)
            .catch {
                // Only exceptions thrown upstream of catch land here; a failure inside the
                // collector still propagates out of collectSeatOpt.
                liveRequestCallback.postValue(-1000, HttpManager.errorMessage(it))
            }
            .collect(
                SeatOptResponseCollector<Empty>(liveRequestCallback)
            )
    }
}
