/*
 * Immutable value pairing an amount and a lucky flag with the user, family and packet ids.
 */
package com.zy.pelsatec.family

data class MyRecord(
    val amount: Int,
    val createDate: String,
    val familyId: String,
    val fromUserId: String,
    val id: String,
    val isLuck: Boolean,
    val redPacketId: String,
    val updateDate: String,
    val userBase: UserBaseXX,
    val userId: String
)
