/*
 * A Runnable that, when run, calls LocationChooseActivity.searchKeyword with the activity and
 * keyword captured at construction.
 */
package com.zentetec.map.choose

internal class ActivityMessageRunnable(
    private val activity: LocationChooseActivity,
    private val keyword: String
) : Runnable {

    override fun run() {
        LocationChooseActivity.searchKeyword(activity, keyword)
    }
}
