/*
 * Wraps an optional banner list; null is allowed, unlike in Families.
 */
package com.zy.pelsatec.family

import com.zy.gamlib.bean.BannerBean

data class FamilyBanner(
    val appBannerList: ArrayList<BannerBean>?
)
