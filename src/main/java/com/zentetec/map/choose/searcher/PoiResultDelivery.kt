/*
 * Sends filtered POIs to the secondary callback on the main thread, passing a null keyword.
 */
package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 过滤有效 POI 并在主线程上通过回调推送搜索结果。
 */
internal suspend inline fun deliverPois(searcher: TencentPoiSearcher, combinedList: List<Poi>) {
    withContext(Dispatchers.Main) {
        searcher.secondaryCallback?.onResult(
            combinedList.filter {
                val name = it.name?:""
                val address = it.address?:""
                name.isNotBlank() &&
                        address.isNotBlank() &&
                        !name.equals("null", ignoreCase = true)
            },
            null
        )
    }
}
