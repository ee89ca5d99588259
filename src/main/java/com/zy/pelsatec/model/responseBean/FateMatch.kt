/*
 * Carries one required integer count; videoCouponNum has no default and cannot be null.
 */
package com.zy.pelsatec.model.responseBean

data class FateMatch(
    val videoCouponNum: Int
)
