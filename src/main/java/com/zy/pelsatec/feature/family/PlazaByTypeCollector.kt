/*
 * Forwards each families-by-type response from a flow to the callback observer without checking
 * resultCode; emit just delegates to postResponse.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class PlazaByTypeCollector(private val callback: LifecycleResponseObserver<Families>) :
    FlowCollector<GamResponse<Families>> {

    fun postResponse(response: GamResponse<Families>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Families>) {
        postResponse(value)
    }
}
