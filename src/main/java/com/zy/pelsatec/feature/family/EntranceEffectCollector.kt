/*
 * Stateless collector that takes each family-member response and discards it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

object EntranceEffectCollector : FlowCollector<GamResponse<FamilyMembers>> {

    /**
     * Collecting with it only runs the upstream flow.
     */
    override suspend fun emit(value: GamResponse<FamilyMembers>) {
        // 结果不做处理
    }
}
