/*
 * Wraps a plaza-family source flow. On each collection, its values pass through a
 * PlazaMapCollector bound to the view model, request type and page, which caches qualifying pages
 * before they reach the caller's collector.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlazaMapFlow(
    private val viewModel: FamilyViewModel,
    private val source: Flow<GamResponse<Families>>,
    private val requestType: Int,
    private val page: Int,
) : Flow<GamResponse<Families>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<Families>>) {
        // Builds a fresh PlazaMapCollector for every collect call so that each caller gets its own
        // downstream. This suspends until the source finishes, and exceptions propagate to the
        // caller.
        source.collect(
            PlazaMapCollector(
                viewModel = viewModel,
                downstream = collector,
                requestType = requestType,
                page = page,
            )
        )
    }
}
