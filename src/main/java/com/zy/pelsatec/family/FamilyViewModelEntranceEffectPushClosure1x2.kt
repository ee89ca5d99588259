/*
 * Collects family-member responses and ignores every one, so a flow can be run for its side
 * effects alone.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal object FamilyViewModelEntranceEffectPushClosure1x2 : FlowCollector<GamResponse<FamilyMembers>> {
    override suspend fun emit(value: GamResponse<FamilyMembers>) {
    }

}
