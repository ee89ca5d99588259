/*
 * Supplies a one-shot flow that runs a single search with the given parameters and emits the
 * resulting POI list.
 */
package com.zentetec.map.choose.searcher

import com.tencent.lbssearch.`object`.param.SearchParam
import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.flow.FlowCollector

class TencentPoiSearcherSearchNearPoiFlow1Closure(
    private val param: SearchParam,
    private val searcher: TencentPoiSearcher,
) : suspend (FlowCollector<List<Poi>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Poi>>) {
        // There is one emission per collection, and a failed search propagates to the collector.
        collector.emit(TencentPoiSearcher.awaitSearchResults(param, searcher.searchClient))
    }
}
