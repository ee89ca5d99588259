/*
 * Holds one family operation log entry: who acted on whom, when, the operation type and a mute
 * time.
 */
package com.zy.pelsatec.family

data class FamilyOperationRecord(
    val fromUserId: Long,
    val toUserId: Long,
    val content: String,
    val createTime: Long,
    val fromNickName: String,
    val toNickName: String,
    val operationType: String,
    val muteTime: Long
)
