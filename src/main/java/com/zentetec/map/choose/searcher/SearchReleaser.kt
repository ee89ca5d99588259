/*
 * Releases a controller by clearing its results first, then cancelling any search.
 */
package com.zentetec.map.choose.searcher

object SearchReleaser {
    fun releaseSearcher(controller: PoiSearchController) {
        controller.clearResults()
        controller.cancel()
    }
}
