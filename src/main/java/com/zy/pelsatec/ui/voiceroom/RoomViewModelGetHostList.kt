/*
 * Fetches one page of a room's hosts and hands each result, or code -1000 with an error message on
 * failure, to the callback.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun RoomViewModel.getHostList(roomId: String, partyId: Long, page: Int, liveRequestCallback: GamResponseCallback<OnlineMembers>) {
    voiceRoomRepository.getHostList(roomId, partyId, page)
        .catch { e ->
            liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        .collect {
            // Exceptions thrown here are not caught by the catch above.
            liveRequestCallback.postValue(it)
        }
}
