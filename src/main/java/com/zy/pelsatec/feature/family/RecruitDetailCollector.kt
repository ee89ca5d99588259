/*
 * Forwards each recruit-detail response from an upstream flow to a lifecycle-aware observer,
 * posting every value as it arrives.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/** 处理 招募详情 */
internal class RecruitDetailCollector(
    private val liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>,
) : FlowCollector<GamResponse<FamilyRecruit>> {

    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        // Posts failed responses too, because resultCode is not inspected.
        liveRequestCallback.postValue(value)
    }
}
