package com.zy.pelsatec.ui.live.bean

import java.util.Objects

class PlayBill {
    var name: String? = null
    var exp: Long = 0
    var id: Int? = null
    var isSelect: Boolean = false

    /**
     * Compares only id, so bills differing in name, exp or isSelect count as equal, and two null
     * ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayBill) return false
        return id == other.id
    }

    /**
     * Hashes id alone, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
