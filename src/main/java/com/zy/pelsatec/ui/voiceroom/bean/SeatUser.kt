/*
 * Describes a seat user whose equality and hash depend only on userId, so entries differing in
 * name, index or isSelect still match.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.util.Objects

data class SeatUser(
    var userId: String?,
    var nickName: String?,
    var headImgUrl: String?,
    var index:Int?,
    var isSelect:Boolean
) {
    /**
     * Two instances whose userId is null also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatUser) return false
        // 这里通过比较 `userId` 来判断是否相等
        return other.userId == userId
    }

    override fun hashCode(): Int {
        // 计算 hashCode 时只使用 `userId`，这样相同 userId 会生成相同的哈希值
        return Objects.hash(userId)
    }
}
