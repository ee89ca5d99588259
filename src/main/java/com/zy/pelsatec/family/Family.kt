/*
 * Holds one family's profile as a serializable record and maps numeric position levels to role
 * names and checks. The companion functions work on any level value. The instance methods feed the
 * current user's level, read from FamilyState, into those same checks. The remaining methods flip
 * the apply flags, or look up decoration resources by type so a head frame can be picked from a
 * URL or from the family level.
 */
package com.zy.pelsatec.family

import app.family.FamilyState
import com.zy.pelsatec.general.business.R
import com.zy.gamlib.bean.DressUp
import java.io.Serializable

/**
 * Only the apply, applyInvalid, isAllowInvite, members, level and directJoin properties are
 * mutable, so only these can change after construction.
 */
data class Family(
    var apply: Boolean, // 是否是申请过的
    // 申请是否已失效
    var applyInvalid: Boolean = false,
    // 是否可以邀请好友进入
    var isAllowInvite: Boolean = true,
    val contValue: Int,
    val coverImage: String,
    val createDate: Long,
    val createUserId: Int,
    val diamond: Int,
    val endNum: Int,
    val familyName: String,
    val familyNo: String,
    val hidden: Boolean,
    val id: Int,
    val exp: Int,
    val leaderId: Int,
    val memberNum: Int,
    val muteStatus: Int,
    val openThreshold: Int,
    val pageNum: Int,
    val pageSize: Int,
    val startNum: Int,
    val groupId: String,
    val status: Int,
    val updateDate: Long,
    val declaration: String,
    val notice: String,
    val thresholdSetting: String,
    val invite: Boolean?,

    var members: MemberList?, // 家族成员列表

    // 家族等级
    val familyLevel: Int, // 家族等级
    var level: FamilyLevel?, // 家族等级对象
    var directJoin: Boolean?, // 是否是直接进入的

    val sameProvince: String, // 同地区
    val sameProvinceRatio: Float, // 同地区比例
    val weekExp: Int,
    val oppositeSexRatio: Float, // 异性比例

    val sameProvinceMemberNum: Int,
    // 家族 装饰
    val familyDecorateResources: List<DressUp>?
) : Serializable {

    /**
     * Levels 0, 1 and 2 are leadership ranks and 999 is a plain member. Any other value, such as
     * 3, matches no rank, so getPositionName returns "" for it while isNotCommonMember still
     * returns true.
     */
    companion object {
        const val POSITION_LEVEL_CLANELDER = 0
        const val POSITION_LEVEL_DEPUTY = 1// 副族长
        const val POSITION_LEVEL_ELDER = 2// 长老
        const val POSITION_LEVEL_MEMBER = 999 // 普通成员

        /**
         * 获取家族的身份名
         */
        fun getPositionName(level: Int): String {
            // A plain member, or any level outside 0, 1 and 2, falls through to an empty name.
            return when {
                isClanElder(level) -> "族长"
                isDeputy(level) -> "副族长"
                isElder(level) -> "长老"
                else -> ""
            }
        }

        fun isClanElder(level: Int): Boolean {
            return !isMember(level) && level == Family.POSITION_LEVEL_CLANELDER
        }

        fun isDeputy(level: Int): Boolean {
            return !isMember(level) && level == Family.POSITION_LEVEL_DEPUTY
        }

        fun isElder(level: Int): Boolean {
            return !isMember(level) && level == Family.POSITION_LEVEL_ELDER
        }

        fun isMember(level: Int): Boolean {
            return level == Family.POSITION_LEVEL_MEMBER
        }

        fun isNotCommonMember(level: Int): Boolean {
            return !isMember(level)
        }
    }

    // 我所在此家族的职务
    private fun myPositionLevel(): Int {
        // When FamilyState has no wrap, the user is treated as a plain member, so isClanElder and
        // isDeputy both return false.
        return if ((if (FamilyState.instance.hasFamilyWrap()) FamilyState.instance.familyWrap else null) != null) {
            val familyWrap = if (FamilyState.instance.hasFamilyWrap()) FamilyState.instance.familyWrap else null
            familyWrap!!.mine.positionLevel
        } else {
            POSITION_LEVEL_MEMBER
        }
    }

    fun isClanElder(): Boolean {
        return Family.isClanElder(myPositionLevel())
    }

    fun isDeputy(): Boolean {
        return Family.isDeputy(myPositionLevel())
    }

    /**
     * Each call toggles the flag, so two calls restore the original value.
     */
    fun updateApply() {
        apply = !apply
    }

    fun updateApplyStatus() {
        applyInvalid = true
    }

    // 获取家族装饰品
    fun getDecorateResource(type: Int): DressUp? {
        // When several decorations share a type, the first match in list order wins.
        return familyDecorateResources?.find { it.type == type }
    }

    fun getDecorateResourceUrl(type: Int): String? {
        return familyDecorateResources?.find { it.type == type }?.url
    }

    /**
     * Returns either an Int mipmap id or a String URL, so callers must handle both types.
     */
    fun getFamilyDecorateHead(): Any {
        val type = 2 // 2:头像框
        val headResource = getDecorateResource(type)
        return if (headResource?.url.isNullOrEmpty()) {
            // The level object is preferred over familyLevel, and zero or negative values become
            // 1. For example, a null level with familyLevel 12 selects the level2 frame.
            val im =
                when (val levelValue = level?.level ?: if (familyLevel > 0) familyLevel else 1) {
                    in 1..5 -> R.mipmap.zentetec_family_avatar_level0
                    in 6..10 -> R.mipmap.zentetec_family_avatar_level1
                    in 11..15 -> R.mipmap.zentetec_family_avatar_level2
                    else -> R.mipmap.zentetec_family_avatar_level3
                }
            im
        } else {
            // This branch is reached only when the URL is non-empty, so the !! cannot fail here.
            headResource?.url!!
        }
    }
}
