package com.zentetec.map.choose.searcher

import com.zentetec.map.choose.model.Poi

// Puts the suggestion results first, followed by the nearby results
internal class TencentPoiSearcherSearchNearPoiClosure1x1 : suspend (List<Poi>, List<Poi>) -> List<Poi> {
    /**
     * For example, suggestions [A, B] and nearby results [C] give [A, B, C].
     */
    override suspend fun invoke(nearPoiList: List<Poi>, poiList: List<Poi>): List<Poi> {
        val list = poiList.toMutableList()
        list.addAll(nearPoiList)
        return list
    }
}
