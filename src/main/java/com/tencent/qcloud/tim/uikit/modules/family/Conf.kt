/*
 * Holds one task's settings, covering rewards, jump targets, groups, state and display text. Only
 * taskId and taskName can be reassigned after construction.
 */
package com.tencent.qcloud.tim.uikit.modules.family

data class Conf(
    val audit: Int,
    val availableGender: Int,
    val channelIds: String?,
    val groupId: String?,
    val hosJumpUrl: String?,
    val iosJumpUrl: String?,
    val jumpType: Int,
    val jumpUrl: String,
    val reality: Int,
    val rewardAmount: Int,
    val rewardAmountUnit: Int,
    val rewardName: String?,
    val seq: Int,
    val startDate: Long,
    val subGroupDsp: String?,
    val subGroupId: String?,
    val subGroupName: String?,
    val taskDsp: String?,
    val taskIcon: String,
    var taskId: String,
    var taskName: String,
    val taskNum: Int,
    val taskState: Int,
    val taskStateIcon: Int,
    val showTop: Boolean,
    val toast:String?
){
    // 手动实现深拷贝
    fun deepCopy(): Conf {
        // The data-class copy duplicates each field value. Every field is a number, String, Long
        // or Boolean, so changing taskId or taskName on the copy leaves this instance unchanged.
        return this.copy()
    }
}
