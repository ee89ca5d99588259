/*
 * Wraps one suspended nearby search as a cold flow that emits a single result list each time it is
 * collected.
 */
package com.zentetec.map.choose.searcher

import com.tencent.lbssearch.`object`.param.SearchParam
import kotlinx.coroutines.flow.flow

/**
 * 将周边搜索请求转换为 POI 列表 Flow。
 */
internal inline fun nearbyPoiFlow(searcher: TencentPoiSearcher, param: SearchParam) = flow {
    emit(TencentPoiSearcher.awaitSearchResults(param, searcher.searchClient))
}
