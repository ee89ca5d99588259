/*
 * Immutable audit record linking user and family, with status, type and Long timestamps.
 */
package com.zy.pelsatec.family

data class FamilyAuditRecordsItem(
    val content: String,
    val createDate: Long,
    val familyId: Int,
    val id: Int,
    val status: Int,
    val type: Int,
    val updateDate: Long,
    val userId: Int
)
