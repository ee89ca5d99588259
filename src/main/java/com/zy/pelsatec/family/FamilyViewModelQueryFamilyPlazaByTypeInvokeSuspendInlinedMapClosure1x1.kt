/*
 * Builds a flow that collects its source through a FamilyPlazaMappedCollector, so successful first
 * pages are cached as they pass through to the caller's collector.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<GamResponse<Families>>,
    private val page: Int,
    private val viewModel: FamilyViewModel,
    private val pageType: Int,
) : Flow<GamResponse<Families>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<Families>>) {
        // Nothing runs until collect is called, and each collection starts the source again with a
        // fresh wrapper.
        source.collect(
            FamilyPlazaMappedCollector(
                downstream = collector,
                page = page,
                viewModel = viewModel,
                pageType = pageType,
            )
        )
    }
}
