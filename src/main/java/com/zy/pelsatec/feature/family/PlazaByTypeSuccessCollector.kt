/*
 * Posts a families-by-type response to the callback only when resultCode is 0; any nonzero code,
 * such as -1000, is dropped and reaches no observer.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class PlazaByTypeSuccessCollector(private val callback: LifecycleResponseObserver<Families>) :
    FlowCollector<GamResponse<Families>> {

    fun postIfSuccess(response: GamResponse<Families>) {
        if (response.resultCode == 0) {
            callback.postValue(response)
        }
    }

    override suspend fun emit(value: GamResponse<Families>) {
        postIfSuccess(value)
    }
}
