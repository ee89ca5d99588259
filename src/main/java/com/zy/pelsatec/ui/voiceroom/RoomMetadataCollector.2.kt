/*
 * Passes every room-metadata response a flow emits straight to a toast-style observer, unchanged,
 * so a collect call needs no extra code.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

class RoomMetadataCollector(private val callback: ToastResponseObserver<MetaData>) : FlowCollector<GamResponse<MetaData>> {
    override suspend fun emit(value: GamResponse<MetaData>) {
        callback.postValue(value)
    }
}
