/*
 * Passes each emitted value, cast to GamResponse<UserSubsidyRecord>, straight to a
 * ToastResponseObserver.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class FemaleUserSubsidyEmitter<T>(private val callback: ToastResponseObserver<UserSubsidyRecord>) : FlowCollector<T> {

    suspend fun emitResponse(response: GamResponse<UserSubsidyRecord>) {
        callback.postValue(response)
    }

    /**
     * Only the GamResponse class is checked; the UserSubsidyRecord type argument is erased, so it
     * is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<UserSubsidyRecord>)
    }
}
