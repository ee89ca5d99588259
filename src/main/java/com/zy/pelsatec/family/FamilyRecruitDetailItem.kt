/*
 * Holds one recruitment record: publisher, accepting user with profile, reward and accept time.
 */
package com.zy.pelsatec.family

data class FamilyRecruitDetailItem(
    val id: String,
    val familyId: String,
    val status: Int,
    val publisherUserId: String,
    val userId: String,
    val reward: String,
    val acceptTime: Long,
    val userBase: UserInfo
)
