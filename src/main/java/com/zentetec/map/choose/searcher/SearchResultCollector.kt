/*
 * Adapts deliverPois to a FlowCollector, so each emitted list is filtered and delivered on the
 * main thread.
 */
package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultCollector(
    private val searcher: TencentPoiSearcher
) : FlowCollector<List<Poi>> {
    override suspend fun emit(value: List<Poi>) = deliverPois(searcher, value)
}
