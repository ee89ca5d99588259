/*
 * Mutable seat entry whose equality and hash depend only on userId, so two entries for the same
 * user match whatever their name, index or selection.
 */
package com.zy.pelsatec.dialogs

import java.util.Objects

class SeatUser(var userId: String?, var nickName: String?, var headImgUrl: String?, var index: Int?, var isSelect: Boolean
) {
    override fun toString(): String {
        return "SeatUser(userId=$userId, nickName=$nickName, headImgUrl=$headImgUrl, index=$index, isSelect=$isSelect)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatUser) return false
        return other.userId == userId
    }

    override fun hashCode(): Int {
        // Two entries with a null userId are equal and hash alike.
        return Objects.hash(userId)
    }

}
