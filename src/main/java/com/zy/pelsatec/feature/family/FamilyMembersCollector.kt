/*
 * Forwards each family-members response from a collected flow to a LifecycleResponseObserver
 * through postValue, keeping emission order and applying no checks.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyMembers
import kotlinx.coroutines.flow.FlowCollector

class FamilyMembersCollector(
    private val callback: LifecycleResponseObserver<FamilyMembers>
) : FlowCollector<GamResponse<FamilyMembers>> {
    override suspend fun emit(value: GamResponse<FamilyMembers>) {
        callback.postValue(value)
    }
}
