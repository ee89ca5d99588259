/*
 * Forwards each delete-guest response unchanged to the callback it was built with, without
 * filtering or mapping the value.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteGuestCollector(
    private val callback: ToastResponseObserver<Any>
) : FlowCollector<GamResponse<Any>> {
    override suspend fun emit(value: GamResponse<Any>) {
        callback.postValue(value)
    }
}
