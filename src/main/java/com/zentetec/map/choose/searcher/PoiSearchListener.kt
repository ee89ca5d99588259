/*
 * Receives POI results with the keyword used, or an error message.
 */
package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi

interface PoiSearchListener {
    fun onResult(pois: List<Poi>, keyword: String?)
    fun onError(message: String?)
}
