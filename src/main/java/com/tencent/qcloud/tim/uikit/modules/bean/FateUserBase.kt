/*
 * Holds one user's profile as an immutable data class; only city and distance may be null.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

data class FateUserBase(
    val age: Int,
    val city: String?,
    val declaration: String,
    val distance: String?,
    val firstSendMsg: Int,
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val online: Int,
    val realityAuth: Int,//真人认证
    val userId: Int
)
