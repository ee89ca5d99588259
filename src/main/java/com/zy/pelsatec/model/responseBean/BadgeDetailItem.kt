package com.zy.pelsatec.model.responseBean

import java.io.Serializable

/**
 * 徽章详情内部的单级等级数据
 */
data class BadgeDetailItem(
    val level: Int,             // 等级
    val levelName: String,      // 等级名称
    val starDust: Int,          // 升级所需星尘数
    val iconUrl: String,        // 图标URL
    val effectUrl: String,      // 佩戴特效URL
    val effectMd5Key: String,   // 佩戴特效MD5Key
    val jumpUrl: String,        // 跳转URL
    val badgeDesc: String,      // 徽章描述
    val hallCode: String,       // hallCode：guild 公会徽章，weekStar 周星徽章，user普通个人徽章
    var badgeId: Long? = null,  // 可能为空
    val userBadgeId: Long? = null,
    val status: Int? = null,    // 解锁:1 未解锁:-1
    val isWorn:Int,      // 是否佩戴   1:佩戴  2:未佩戴
    val wearTime: Long? = null, // 佩戴时间戳
    val obtainTime: Long? = null, // 解锁时间
    val receiveTime: Long? = null,
    val globalSeq: String? = null, // 徽章流水唯一标识
    val badgeSeq: Long? = null,
) : Serializable {
    /**
     * Fixed serialVersionUID keeps Java serialization of this class stable; renaming, removing or
     * retyping fields without bumping it may break reading previously serialized instances. Only
     * badgeId is var, so it alone can be reassigned after construction.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
