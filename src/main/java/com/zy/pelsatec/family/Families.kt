/*
 * Groups a list of Family entries with a replaceable banner list.
 */
package com.zy.pelsatec.family

import com.zy.gamlib.bean.BannerBean

data class Families(
    val families: ArrayList<Family>,
    var appBannerList: ArrayList<BannerBean>
)
