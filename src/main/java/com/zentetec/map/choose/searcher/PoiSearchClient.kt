/*
 * Defines the search contract: keyword and nearby searches report through two nullable listeners,
 * and release tears a client down by cancelling and then clearing.
 */
package com.zentetec.map.choose.searcher

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * POI 检索客户端。
 */
interface PoiSearchClient {

    var poiListener: PoiSearchListener?

    var errorListener: PoiSearchListener?

    fun searchPoi(keyword: String, location: LatLng, radius: Int)

    /**
     * 附近 POI 检索。
     */
    fun searchNearby(center: LatLng, radius: Int)

    /** 取消搜索 */
    fun cancelSearch()

    /** 清理监听器 */
    fun clearListeners()

    /** 释放：先取消搜索，再清理监听器 */
    fun release() {
        cancelSearch()
        clearListeners()
    }

    /**
     * 默认检索参数。
     */
    companion object PoiSearchDefaults {
        /**
         * A named companion lets callers read these constants as PoiSearchClient.DEFAULT_RADIUS or
         * PoiSearchDefaults.DEFAULT_RADIUS.
         */
        const val DEFAULT_RADIUS = 5000
        const val PAGE_SIZE = 20
    }
}
