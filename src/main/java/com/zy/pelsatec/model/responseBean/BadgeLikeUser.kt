/*
 * Pairs a user ID with a head image URL; neither field is nullable.
 */
package com.zy.pelsatec.model.responseBean

data class BadgeLikeUser(
    val userId: Long,
    val headImgUrl: String,
)
