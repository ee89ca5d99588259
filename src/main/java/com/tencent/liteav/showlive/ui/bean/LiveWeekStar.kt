/*
 * One week-star entry whose text fields are read-only and may be null.
 */
package com.tencent.liteav.showlive.ui.bean

class LiveWeekStar {

    val url: String? = null

    val title: String? = null

    val content: String? = null

    val level: String? = null

}
