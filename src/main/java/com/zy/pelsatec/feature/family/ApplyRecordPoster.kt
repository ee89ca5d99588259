/*
 * Passes each apply-record response from a flow to the lifecycle observer unchanged, whatever its
 * result code, so successes and server failures reach one callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.ApplyRecordWrap
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyRecordPoster(
    private val callback: LifecycleResponseObserver<ApplyRecordWrap>
) : FlowCollector<GamResponse<ApplyRecordWrap>> {
    override suspend fun emit(it: GamResponse<ApplyRecordWrap>) {
        callback.postValue(it)
    }
}
