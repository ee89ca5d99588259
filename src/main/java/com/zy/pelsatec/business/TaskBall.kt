/*
 * Describes one task ball as immutable data; only extra may be null.
 */
package com.zy.pelsatec.business

data class TaskBall(
    val dspList: List<String>,

    val iconUrl: String,

    val jumpType: Int,

    val jumpUrl: String,

    val rewardName: String,

    val taskId: String,

    val taskName: String,

    val extra: String?
)
