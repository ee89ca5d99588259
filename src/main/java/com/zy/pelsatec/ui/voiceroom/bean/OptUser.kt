/*
 * A read-only record of seventeen values, none with a default, so every one must be supplied.
 */
package com.zy.pelsatec.ui.voiceroom.bean

/**
 * updateTime is a String, while the other time values are Long.
 */
data class OptUser(
    val beOptUid: Int,
    val createTime: Long,
    val createDate: Long,
    val endTime: Long,
    val id: Int,
    val userId: Long,
    val modifyTime: Long,
    val optUid: Int,
    val partyId: Int,
    val partyOwner: Int,
    val status: Int,
    val nickName: String,
    val updateTime: String,
    val headImgUrl: String,
    val age: Int,
    val gender: Int,
    val roomState:Int,
)
