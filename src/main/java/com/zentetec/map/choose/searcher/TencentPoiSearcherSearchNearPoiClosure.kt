/*
 * Runs a nearby-POI search by merging the latest lists of two flows, then hands the filtered list
 * to the searcher's optional secondary callback on the main thread. Failures are reported to the
 * same callback as an error string.
 */
package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

// 附近兴趣点：组合两路检索结果，在主线程回调
class TencentPoiSearcherSearchNearPoiClosure(
    private val flow1: Flow<List<Poi>>,
    private val flow2: Flow<List<Poi>>,
    private val searcher: TencentPoiSearcher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until both flows have emitted once, then re-runs the 1x1 function each
        // time either one emits again, using the latest value of each.
        combine(flow1, flow2, TencentPoiSearcherSearchNearPoiClosure1x1())
            .catch { e ->
                withContext(Dispatchers.Main) {
                    // catch only sees upstream errors, so an exception thrown inside the collect
                    // block is not routed here.
                    searcher.secondaryCallback?.onError("tencent: $e")
                }
            }
            .collect { pois ->
                withContext(Dispatchers.Main) {
                    // 去掉名称或地址为空、名称为 "null" 的 POI
                    searcher.secondaryCallback?.onResult(
                        pois.filter { poi ->
                            !poi.name.isNullOrBlank() && !poi.address.isNullOrBlank() && !poi.name.equals("null", ignoreCase = true)
                        },
                        null
                    )
                }
            }
    }
}
