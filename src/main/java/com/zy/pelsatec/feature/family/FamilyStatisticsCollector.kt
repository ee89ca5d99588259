/*
 * Forwards each family-statistics response from an upstream flow to a lifecycle-aware observer,
 * one post per emitted value.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/** Collects family statistics and posts to [liveRequestCallback]. */
internal class FamilyStatisticsCollector(
    private val liveRequestCallback: LifecycleResponseObserver<DataWrap>,
) : FlowCollector<GamResponse<DataWrap>> {

    override suspend fun emit(value: GamResponse<DataWrap>) {
        // Posts the value whatever its result code, so observers must check resultCode themselves.
        liveRequestCallback.postValue(value)
    }
}
