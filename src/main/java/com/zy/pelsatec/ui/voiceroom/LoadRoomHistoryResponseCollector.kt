/*
 * Collects the room-history flow and posts each GamResponse carrying RoomRecentMgs unchanged to
 * the ToastResponseObserver. There is one post per emitted value, and none if the flow emits
 * nothing.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

class LoadRoomHistoryResponseCollector<T>(private val callback: ToastResponseObserver<RoomRecentMgs>) :
    FlowCollector<GamResponse<RoomRecentMgs>> {
    override suspend fun emit(value: GamResponse<RoomRecentMgs>) {
        callback.postValue(value)
    }
}
