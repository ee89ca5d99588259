/*
 * Catch-style handler whose invoke takes the collector and the throwable, like a flow catch block.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.family.FamilyMembers
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class EntranceEffectErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilyMembers>>,
        e: Throwable,
    ) {
        // 错误处理
        HttpManager.errorMessage(e)
    }

}
