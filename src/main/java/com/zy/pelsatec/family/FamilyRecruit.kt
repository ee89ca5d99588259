package com.zy.pelsatec.family

/**
 * 家族招募
 */
data class FamilyRecruit(
    val diamond: Int,
    val familyRecruitments: ArrayList<FamilyRecruitItem>,
    val familyRecruitment: FamilyRecruitItem,
    val familyRecruitmentRecords: ArrayList<FamilyRecruitDetailItem>
)
