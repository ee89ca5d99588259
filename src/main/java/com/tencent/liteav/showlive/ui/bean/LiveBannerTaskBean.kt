/*
 * Holds the banner's week-star entries; the list may be null.
 */
package com.tencent.liteav.showlive.ui.bean

class LiveBannerTaskBean {

    var weekStar: List<LiveWeekStar>? = null

}
