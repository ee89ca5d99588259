/*
 * Holds one family recruitment post: reward, totalNum and num counts, start and end times, and its
 * family.
 */
package com.zy.pelsatec.family

data class FamilyRecruitItem(
    val id: String,
    val familyId: Int,
    val status: Int,
    val publisherUserId: String,
    val title: String,
    val reward: Int,
    val totalNum: Int,
    val num: Int,
    val startTime: Long,
    val endTime: Long,
    val content: String,
    val family: Family
)
