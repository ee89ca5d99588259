/*
 * Immutable settings values: trial text, muted-user count, hiding flag and muteMsg.
 */
package com.zy.pelsatec.business

data class NobleSetting(
    val leftTrialInfo: String,
    /* 免打扰用户数量 */
    val muteUserCount: Int,
    /* 隐身 */
    val hideMyself: Boolean,
    val muteMsg: Int
)
