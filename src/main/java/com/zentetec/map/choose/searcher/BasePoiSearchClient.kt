/*
 * Gives every PoiSearchClient implementation both listener properties as plain mutable fields that
 * start null.
 */
package com.zentetec.map.choose.searcher

/**
 * POI 搜索客户端基类，保存两个回调。
 */
abstract class BasePoiSearchClient : PoiSearchClient {

    override var poiListener: PoiSearchListener? = null
    override var errorListener: PoiSearchListener? = null
}
