/*
 * Holds one red packet entry: amount, luck and hide flags, user ids, profile and Long timestamps.
 */
package com.zy.pelsatec.family

data class Record(
    val amount: Int,
    val createDate: Long,
    val familyId: String,
    val fromUserId: String,
    val id: String,
    val isLuck: Boolean,
    val redPacketId: String,
    val updateDate: Long,
    val userBase: UserBaseXX,
    val userId: String,
    val hideMyself: Boolean,
)
