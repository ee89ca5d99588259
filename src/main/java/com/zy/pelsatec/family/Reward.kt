/*
 * Reward entry with Long timestamps, tied to a task and a task configuration by integer ids.
 */
package com.zy.pelsatec.family

data class Reward(
    val createDate: Long,
    val deleted: Boolean,
    val gender: Int,
    val id: Int,
    val name: String,
    val num: Int,
    val sort: Int,
    val taskConfId: Int,
    val taskId: Int,
    val type: String,
    val updateDate: Long
)
