/*
 * Holds a read-only user profile in which the user id, birthday and closed date are plain strings.
 */
package com.zy.pelsatec.family

data class UserBaseXX(
    val accountStatus: Int,
    val age: Int,
    val banned: Boolean,
    val birthday: String,
    val charmLevel: Int,
    val closedDate: String,
    val gender: Int,
    val headImgUrl: String,
    val hideLevel: Boolean,
    val nickName: String,
    val richLevel: Int,
    val userId: String
)
