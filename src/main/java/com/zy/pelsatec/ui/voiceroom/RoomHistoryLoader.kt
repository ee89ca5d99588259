/*
 * Collects the repository's recent-message flow for a room, posting each response to the observer
 * and turning an upstream error into a -1000 post with HttpManager's message.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import kotlinx.coroutines.flow.catch

/**
 * 获取房间最近消息
 */
suspend fun loadRoomHistory(
    viewModel: VoicePartyViewModel,
    roomId: String,
    liveRequestCallbackV2: ToastResponseObserver<RoomRecentMgs>
) {
    viewModel.partyRepository.loadRoomHistory(roomId)
        .catch {
            liveRequestCallbackV2.postValue(
                -1000,
                HttpManager.errorMessage(it)
            )
        }
        .collect { response ->
            liveRequestCallbackV2.postValue(response)
        }
}
