package com.zy.pelsatec.feature.family.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * 家族 Fish PK 顶部信息数据。
 */
data class FamilyFishPkTopInfo(
    var show: Boolean? = null,
    var topType: String? = null,
    var phase: String? = null,
    var progressPhase: String? = null,
    var activityDate: Int? = null,
    var familyId: Long? = null,
    var familyName: String? = null,
    var bgImg: String? = null,
    var title: String? = null,
    var content: String? = null,
    var displayText: String? = null,
    var battleStatus: String? = null,
    var myScore: Long? = null,
    var opponentFamilyId: Long? = null,
    var opponentFamilyName: String? = null,
    var opponentFamilyCover: String? = null,
    var opponentScore: Long? = null,
    var buffAddPct: Int? = null,
    var buffReducePct: Int? = null,
    var protectCount: Int? = null,
    var sprintAddPct: Int? = null,
    var sprintTip: String? = null,
    var result: String? = null,
    var remainSeconds: Int? = null,
    var userSigned: Boolean? = null
) : BaseResponse<FamilyFishPkTopInfo>()
