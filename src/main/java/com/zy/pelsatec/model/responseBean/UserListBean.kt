/*
 * Immutable data class holding one user's profile fields; dates are Long values, while highly and
 * birthday are plain strings.
 */
package com.zy.pelsatec.model.responseBean

data class UserListBean(
    val age: Int,
    val gender: Int,
    val headImgUrl: String,
    val job:String,
    val lastCity: String,
    val nickName: String,
    val realityAuth: Int, //是否认证

    val updateDate: Long,
    val createDate: Long,
    val userId: String,
    val viewNum: Int,
    val highly:String,
    val birthday:String
)
