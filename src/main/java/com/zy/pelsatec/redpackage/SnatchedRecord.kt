/*
 * One entry of a snatched red-packet list, holding the user's identity and avatar, an Int amount,
 * a timestamp and a best-luck flag.
 */
package com.zy.pelsatec.redpackage

data class SnatchedRecord(
    var uid: String,
    var avatar: String,
    var nick: String,
    var amount: Int,
    var timestamp: Long,
    var isBestLuck: Boolean,
    val authFlag: Long,
    val realName: String,
) {
    /**
     * Labels the record GetRedPacketSnatchedListResult, not SnatchedRecord.
     */
    override fun toString(): String =
        "GetRedPacketSnatchedListResult(uid=$uid, avatar=$avatar, nick=$nick, amount=$amount, timestamp=$timestamp, isBestLuck=$isBestLuck, authFlag=$authFlag, realName=$realName)"
}
