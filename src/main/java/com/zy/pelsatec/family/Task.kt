/*
 * Holds one task record: completion counts, rewards, and a reward status that is the only mutable
 * field.
 */
package com.zy.pelsatec.family

data class Task(
    val completedTimes: Int,
    val createDate: Long,
    val deleted: Boolean,
    val id: Int,
    val name: String,
    val activeNum: Int,
    var rewardStatus: Int,
    val rewards: List<Reward>,
    val scale: Int,
    val scheduleTimes: Int,
    val taskConfId: Int,
    val taskType: String,
    val updateDate: Long
)
