package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores every plaza-tab response, so a flow can be collected just for its side effects.
 */
internal object PlazaTabDiscarder : FlowCollector<GamResponse<PlazaTab>> {
    override suspend fun emit(it: GamResponse<PlazaTab>) {
        // intentionally empty
    }
}
