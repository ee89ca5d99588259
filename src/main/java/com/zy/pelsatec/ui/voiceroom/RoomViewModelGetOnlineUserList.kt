/*
 * Fetches one page of a room's online users and posts each emitted result to the callback; an
 * upstream failure posts code -1000 with HttpManager's error message instead.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun RoomViewModel.getOnlineUserList(roomId: String, partyId: Long, page: Int, liveRequestCallback: GamResponseCallback<OnlineMembers>) {
    voiceRoomRepository.getOnlineUserList(roomId, partyId, page)
        .catch { e ->
            liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        .collect {
            liveRequestCallback.postValue(it)
        }
}
