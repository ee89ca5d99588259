/*
 * Contract for location and keyword POI searches, result clearing, cancellation and release, with
 * two listener slots.
 */
package com.zentetec.map.choose.searcher

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

interface PoiSearchController {
    /**
     * The shown helpers report errors to primaryCallback and deliver results to secondaryCallback.
     */
    var primaryCallback: PoiSearchListener?
    var secondaryCallback: PoiSearchListener?

    /**
     * 搜索地址, 默认以位置为基准
     */
    fun searchAt(location: LatLng, radius: Int)

    /**
     * 取消当前搜索。
     */
    fun cancel()

    /**
     * 搜索关键词
     */
    fun search2(keyword: String, location: LatLng, radius: Int)

    /**
     * 清理搜索结果
     */
    fun clearResults()

    /**
     * 释放
     */
    fun release()
}
