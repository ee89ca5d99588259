/*
 * Flow collector for FamilyManagerDot responses that hands each emitted response, unchanged, to
 * the observer through postResponse, so error codes pass through as well.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerDot
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(private val callback: LifecycleResponseObserver<FamilyManagerDot>) :
    FlowCollector<GamResponse<FamilyManagerDot>> {
    override suspend fun emit(value: GamResponse<FamilyManagerDot>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<FamilyManagerDot>) {
        callback.postValue(response)
    }

}
