/*
 * Turns a LifecycleResponseObserver of Empty into a Flow collector that posts every GamResponse it
 * receives to that observer, without checking or transforming it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class FamilyManagerGuideCollector(
    private val callback: LifecycleResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
