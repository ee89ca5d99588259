/*
 * Fetches one page of a party's managers, keyed by party id alone, and posts each emitted result
 * or, when the upstream flow fails, code -1000 with HttpManager's message.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun RoomViewModel.getManagerList(partyId: Long, page: Int, liveRequestCallback: GamResponseCallback<Users>) {
    voiceRoomRepository.getManagerList(partyId, page)
        .catch { e ->
            liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        .collect {
            liveRequestCallback.postValue(it)
        }
}
