/*
 * Merges two POI flows, delivering concatenated lists via SearchResultCollector and upstream
 * failures via reportSearchError.
 */
package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

internal suspend inline fun collectNearPoi(
    searcher: TencentPoiSearcher,
    flow1: Flow<List<Poi>>,
    flow2: Flow<List<Poi>>,
) {
    // Emits only once both flows have emitted; list1 items come first.
    combine(
        flow1,
        flow2
    ) { list1, list2 -> list1 + list2 }
        .catch { reportSearchError(searcher, it) }
        .collect(SearchResultCollector(searcher))
}
