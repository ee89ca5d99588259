/*
 * Forwards each family-recruit response emitted by an upstream flow to a lifecycle-aware observer
 * unchanged, posting once per value.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/** Collects [GamResponse] of [FamilyRecruit] and posts it to [liveRequestCallback]. */
internal class RecruitDataCollector(
    private val liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>,
) : FlowCollector<GamResponse<FamilyRecruit>> {

    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        // No result-code check happens here, so error responses are posted exactly like successful
        // ones.
        liveRequestCallback.postValue(value)
    }
}
