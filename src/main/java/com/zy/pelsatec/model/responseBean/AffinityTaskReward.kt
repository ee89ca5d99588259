/*
 * Holds one affinity task reward record. Every field is nullable and mutable and defaults to null,
 * so fields absent from the data stay null.
 */
package com.zy.pelsatec.model.responseBean

/**
 * Being a data class, its equals, hashCode and copy cover all fifteen properties.
 */
data class AffinityTaskReward(
    var id: Int? = null,
    var groupKey: String? = null,
    var taskId: Int? = null,
    var type: String? = null,
    var name: String? = null,
    var title: String? = null,
    var imgUrl: String? = null,
    var sort: Int? = null,
    var gender: Int? = null,
    var propId: Long? = null,
    var num: Int? = null,
    var duration: Int? = null,
    var deleted: Boolean? = null,
    var taskIdList: List<Int>? = null,
    var diamond: Int? = null
)
