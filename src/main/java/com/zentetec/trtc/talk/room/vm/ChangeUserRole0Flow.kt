/*
 * Asks roomRepo to change a user's role and suspends until the resulting flow finishes. Responses
 * go to onSuccess and upstream errors go to onError(-1000), both on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.catch

internal suspend fun RoomViewModel.changeUserRole0Flow(userId: String, partyId: Long, ownerId: String, roleType: Int,
                                                       onError: (Int) -> Unit,
                                                       onSuccess: (GamResponse<Empty>) -> Unit) {
    // Because catch comes before collect, it handles only failures from changeUserRole's flow and
    // not from the collector.
    roomRepo.changeUserRole(
        userId = userId,
        partyId = partyId,
        ownerId = ownerId, type = roleType
    )
        .catch(changeUserRole0ErrorHandler(onError))
        .collect(changeUserRole0Collector(onSuccess))
}
