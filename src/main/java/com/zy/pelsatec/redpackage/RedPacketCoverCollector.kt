/*
 * Forwards each GamResponse<CoverData> a collected flow emits to the callback, unchanged; the body
 * is the same as CurrentUseCoverCollector's.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketCoverCollector(
    private val callback: GamResponseCallback<CoverData>
) : FlowCollector<GamResponse<CoverData>> {
    /**
     * Posts each emission in order, with no filtering or transformation.
     */
    override suspend fun emit(value: GamResponse<CoverData>) {
        callback.postValue(value)
    }
}
