package com.zy.pelsatec.model.responseBean

/*
* 补贴item
*/
data class UserSubsidyRecord(
    val subsidyConfig: String,

    val subsidyRecord: SubsidyRecord,

    val rewardTips: List<String>,

    var subsidyConfig0: UserSusilyConfig? = null,
)
