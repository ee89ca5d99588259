/*
 * Immutable value holding a user id, gender code and head image URL.
 */
package com.zy.pelsatec.family

data class MicUser(
    val gender: Int,
    val headImgUrl: String,
    val userId: Int
)
