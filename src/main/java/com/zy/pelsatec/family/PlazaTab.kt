/*
 * Groups the home tabs with a banner list that can be replaced.
 */
package com.zy.pelsatec.family

import com.zy.gamlib.bean.BannerBean

data class PlazaTab(
    val homeTabs: List<HomeTab>,
    /**
     * banner.是非空
     */
    var appBannerList: ArrayList<BannerBean>
)
