/*
 * Holds one user's profile fields; userId is Int, whereas ApplyRecord uses String.
 */
package com.zy.pelsatec.family

data class BlackListItem(
    val accountStatus: Int,
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val userId: Int,
    val age: Int
)
