/*
 * Pairs the task configuration list with their combined status flags.
 */
package com.tencent.qcloud.tim.uikit.modules.family

data class FamilyTasks(
    val confs: List<Conf>,
    val status: Status
)
