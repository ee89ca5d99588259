/*
 * Holds both listener slots as plain nullable fields; release delegates to SearchReleaser, leaving
 * searching and clearing to subclasses.
 */
package com.zentetec.map.choose.searcher

abstract class PoiSearchSession : PoiSearchController {
    override var primaryCallback: PoiSearchListener? = null
    override var secondaryCallback: PoiSearchListener? = null

    override fun release() {
        SearchReleaser.releaseSearcher(this)
    }
}
