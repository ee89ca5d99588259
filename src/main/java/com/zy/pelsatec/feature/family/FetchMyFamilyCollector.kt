/*
 * Creates a flow collector that posts each family response it receives to the given observer as
 * is, with no check of its result code; fetchMyFamilyBlock collects with it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.MyFamilyWrap
import kotlinx.coroutines.flow.FlowCollector

internal fun fetchMyFamilyCollector(liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>) = object :
    FlowCollector<GamResponse<MyFamilyWrap>> {
    override suspend fun emit(value: GamResponse<MyFamilyWrap>) {
        liveRequestCallback.postValue(value)
    }
}
