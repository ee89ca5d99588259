/*
 * Passes every create-family response the collected flow emits straight to the callback given at
 * construction, without checking or changing it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateFamilyCollector(
    private val liveRequestCallback: GamResponseCallback<FamilyWrap>
) : FlowCollector<GamResponse<FamilyWrap>> {

    override suspend fun emit(value: GamResponse<FamilyWrap>) {
        liveRequestCallback.postValue(value)
    }
}
