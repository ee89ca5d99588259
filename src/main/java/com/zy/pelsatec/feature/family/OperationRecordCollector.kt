/*
 * Forwards each family operation-records response emitted by a flow to the callback observer
 * unchanged, whatever its resultCode; emit only delegates to postResponse, which callers can also
 * use directly.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyOperationRecords
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OperationRecordCollector(private val callback: LifecycleResponseObserver<FamilyOperationRecords>) :
    FlowCollector<GamResponse<FamilyOperationRecords>> {

    fun postResponse(response: GamResponse<FamilyOperationRecords>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<FamilyOperationRecords>) {
        postResponse(value)
    }
}
