/*
 * Hands each plaza-tab response from a flow to the lifecycle observer unchanged, whether it
 * succeeded or failed.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.flow.FlowCollector

internal class PlazaTabPoster(
    private val callback: LifecycleResponseObserver<PlazaTab>
) : FlowCollector<GamResponse<PlazaTab>> {
    override suspend fun emit(it: GamResponse<PlazaTab>) {
        callback.postValue(it)
    }
}
