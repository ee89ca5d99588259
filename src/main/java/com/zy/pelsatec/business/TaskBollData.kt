/*
 * Wraps a single TaskBall as the payload type of the task ball response.
 */
package com.zy.pelsatec.business

data class TaskBollData(
    val taskBall:TaskBall,
)
