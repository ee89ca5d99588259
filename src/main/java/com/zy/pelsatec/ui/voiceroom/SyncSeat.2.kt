package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

suspend fun syncSeat(
    model: VoicePartyViewModel,
    userId: String,
    roomId: String,
    liveRequestCallbackV2: LifecycleResponseObserver<Empty>,
) {
    // Arguments go to the repository as user then room, the reverse of this function's roomId
    // parameter order.
    model.repository.syncSeat( userId,roomId)
        .catch {
            // Upstream errors become a -1000 response, so callers see no exception.
            liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            SyncSeatEmitter(
                liveRequestCallbackV2,
            ),
        )
}
