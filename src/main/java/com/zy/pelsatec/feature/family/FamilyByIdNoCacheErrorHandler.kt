/*
 * Catch handler for the uncached family lookup: any thrown error goes to the callback as code
 * -1000 with HttpManager's message, and nothing is emitted.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyByIdNoCacheErrorHandler(
    private val liveRequestCallback: GamResponseCallback<FamilyWrap>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilyWrap>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e)
        )
    }
}
