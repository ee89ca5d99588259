/*
 * Holds ids, a state, string timestamps, paging values and an action code; every field is nullable
 * with a null default, so any subset constructs.
 */
package com.zy.pelsatec.model.responseBean

data class FamilyRelationWbApply(
    val id: Long? = null,
    val familyId: Long? = null,
    val userId: Long? = null,
    val expireTime: String? = null,
    val state: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val onLine: Int? = null,
    val expireDuration: Long? = null,
    val action: Int? = null
)
