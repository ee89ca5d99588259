/*
 * Handles an error in a family-members flow by converting the throwable into an error message,
 * which is discarded; nothing is emitted to the collector.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelEntranceEffectPushClosure1x1 : suspend (FlowCollector<GamResponse<FamilyMembers>>, Throwable) -> Unit {
    override suspend fun invoke(collector : FlowCollector<GamResponse<FamilyMembers>>, throwable : Throwable){
       HttpManager.toErrorMessage(throwable)
    }
}
