/*
 * Captures an activity and a possibly null keyword so a Runnable can later pass both to
 * onSearchKeywordChanged.
 */
package com.zentetec.map.choose

internal class DeferredCallRunnable(
    private val listener: LocationChooseActivity,
    private val keyword: String?,
) : Runnable {
    override fun run() {
        LocationChooseActivity.onSearchKeywordChanged(listener, keyword)
    }
}
