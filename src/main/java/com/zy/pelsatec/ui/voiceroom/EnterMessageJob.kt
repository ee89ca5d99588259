/*
 * Requests the room's enter message through the view model's party repository and relays the
 * outcome, success or failure, to a lifecycle observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun enterMessageJob(
    model: VoicePartyViewModel, roomId: String, joinSource: Int, sourceUserId: String,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    // The catch step only intercepts failures from upstream and turns them into code -1000 with
    // HttpManager's message; because it neither rethrows nor emits, the flow then completes
    // normally.
    model.partyRepository.enterMessage(
        roomId, joinSource, sourceUserId
    ).catch { e->
        liveRequestCallback.postValue(
                -1000,
                HttpManager.instance.errorMessage(e)
        )
    }.collect(object : FlowCollector<GamResponse<Empty>>{
        override suspend fun emit(value: GamResponse<Empty>) {
            liveRequestCallback.postValue(value)
        }
    })
}
