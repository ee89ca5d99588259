/*
 * Forwards each recruit-record response from an upstream flow to a lifecycle-aware observer,
 * posting every value as it arrives.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/** 处理 招募记录 */
internal class RecruitRecordCollector(
    private val liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>,
) : FlowCollector<GamResponse<FamilyRecruit>> {

    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        // Error responses are posted like successes, since no result code is checked.
        liveRequestCallback.postValue(value)
    }
}
