/*
 * Plain value holder for one recent user's profile and online status.
 */
package com.zy.pelsatec.family

data class RecentUserInfo(
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val online: Int,
    val userId: Int
)
