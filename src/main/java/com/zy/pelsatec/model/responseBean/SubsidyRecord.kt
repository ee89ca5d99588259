/*
 * Subsidy record linking a male and a female uid with a message count and a message limit.
 */
package com.zy.pelsatec.model.responseBean

data class SubsidyRecord(
    val channelId: Int,
    val createTime: Long,
    val deviceId: String,
    val femaleUid: Int,
    val id: Int,
    val maleUid: Int,
    var mgsCount: Int,
    val modifyTime: Long,
    val msgLimit: Int
)
