/*
 * Data class for one affinity task, holding its schedule, progress counters, reward state and
 * related user ids; every property is nullable and defaults to null, so an instance can be built
 * with no arguments.
 */
package com.zy.pelsatec.model.responseBean

data class AffinityTask(
    var id: Int? = null,
    var taskType: String?= null,
    var startHour: Int? = null,
    var groupKey: String? = null,
    var rewardGetType: Int? = null,
    var name: String? = null,
    var completedTimes: Int?= null,
    var scale: Int? = null,
    var rewardTimes: Int? = null,
    var deleted: Boolean? = null,
    var seq: Int? = null,
    var activeNum: Long? = null,
    var giftId: Int? = null,
    var rewards: List<AffinityTaskReward>? = null,
    var scheduleTimes: Int? = null,
    var rewardStatus: Int? = null,
    var rewardScheduleTimes: Int? = null,
    var rewardTitles: List<String>? = null,
    var userIdList: List<Long>? = null
)
