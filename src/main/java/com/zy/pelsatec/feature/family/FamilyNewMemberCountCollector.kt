/*
 * Forwards each new-member count response from a collected flow to a LifecycleResponseObserver via
 * postValue, without inspecting or altering it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Count
import kotlinx.coroutines.flow.FlowCollector

class FamilyNewMemberCountCollector(
    private val callback: LifecycleResponseObserver<Count>
) : FlowCollector<GamResponse<Count>> {
    override suspend fun emit(value: GamResponse<Count>) {
        callback.postValue(value)
    }
}
