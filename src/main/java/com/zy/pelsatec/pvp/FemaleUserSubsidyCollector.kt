/*
 * Casts each flow emission to a response carrying a UserSubsidyRecord and posts it to a toast
 * observer. The result code and data are not handled further.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord
import kotlinx.coroutines.flow.FlowCollector

class FemaleUserSubsidyCollector<T>(
    val callback: ToastResponseObserver<UserSubsidyRecord>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<UserSubsidyRecord>) {
        callback.postValue(it)
    }

    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<UserSubsidyRecord>)
    }
}
