/*
 * Holds one user record with every field nullable and defaulting to null, so it can be built from
 * any subset of fields; being a data class gives it value equality and copy.
 */
package com.zy.pelsatec.model.responseBean

data class CupidNoReplyUser(
    val userId: Long? = null,
    val accountStatus: Int? = null,
    val gender: Int? = null,
    val nickName: String? = null,
    val birthday: String? = null,
    val headImgUrl: String? = null,
    val hideLocation: Boolean? = null,
    val autoRejectVideoCall: Boolean? = null,
    val autoRejectVoiceCall: Boolean? = null,
    val createDate: Long? = null,
    val nickNameStatus: Int? = null,
    val online: Int? = null,
    val age: Int? = null,
    val isCp: Boolean? = null,
    val officialAccount: Int? = null
)
