/*
 * Mutable holder for a user card in a live room. Every property defaults to false, 0 or null, so
 * any field left unset still holds a usable value.
 */
package com.zy.pelsatec.ui.live.bean

import android.text.TextUtils
import com.zy.pelsatec.family.CPDetail
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.model.responseBean.BadgeDetailItem
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord

class LiveUserCardInfoResponse {
    var hideGiftWall: Boolean = false
    var giftWallLightNum: Int = 0
    var giftWallAllNum: Int = 0
    var myFamilyInvite: Boolean = false // 是否可邀请入族
    var myUserManager: Boolean = false // 是否是直播间管理员
    var liveMicId: String? = null
    var liveRoom: LiveRoom? = null
    var wornBadges: ArrayList<BadgeDetailItem>? = null
    var badgeCount: Int = 0
    var partyRole: String? = null // 派对的身份
    var cpEquityNick: CPDetail? = null
    var irRecordList: ArrayList<FamilyRelationRecord>? = null
    var toFamilyMemberPosition: FamilyMemberPosition? = null // 家族职位
    var toFamily: Family? = null // 加入的家族信息

    /**
     * Recomputed on each read. It is true only when liveMicId is neither null nor empty, so null
     * or "" both give false.
     */
    val isLinkUser: Boolean
        get() = !TextUtils.isEmpty(liveMicId)
}
