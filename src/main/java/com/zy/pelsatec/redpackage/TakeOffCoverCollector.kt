/*
 * Forwards each GamResponse<Empty> emitted while taking off a cover to the callback, unchanged,
 * with one call per emission.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeOffCoverCollector(
    private val callback: GamResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
