/*
 * Sends a failure message to the primary callback on the main thread; if no callback is set,
 * nothing is reported.
 */
package com.zentetec.map.choose.searcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程上通知搜索错误。
 */
internal suspend inline fun reportSearchError(searcher: TencentPoiSearcher, e: Throwable) {
    withContext(Dispatchers.Main) {
        searcher.primaryCallback?.onError("POI搜索失败：${e.message}")

    }
}
