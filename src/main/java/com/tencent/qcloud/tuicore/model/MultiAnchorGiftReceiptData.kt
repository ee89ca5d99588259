/*
 * Holds one gift receipt for a multi-anchor PK session, which Gson maps through the SerializedName
 * keys. Every field has a default, so a key missing from the JSON leaves an empty string, a gift
 * count of one or a zero timestamp.
 */
package com.tencent.qcloud.tuicore.model

import com.google.gson.annotations.SerializedName

data class MultiAnchorGiftReceiptData(
    @SerializedName("pkSessionId")
    var pkSessionId: String = "",
    @SerializedName("targetAnchorUserId")
    var targetAnchorUserId: String = "",
    @SerializedName("giftId")
    var giftId: String = "",
    @SerializedName("giftImageUrl")
    var giftImageUrl: String = "",
    @SerializedName("giftName")
    var giftName: String = "",
    @SerializedName("giftNumber")
    var giftNumber: Int = 1,
    @SerializedName("senderUserId")
    var senderUserId: String = "",
    @SerializedName("senderNickname")
    var senderNickname: String = "",
    @SerializedName("senderAvatarUrl")
    var senderAvatarUrl: String = "",
    @SerializedName("timestamp")
    var timestamp: Long = 0L
) {
    /**
     * Checks only the gift id and the sender id, so two receipts for the same gift from the same
     * sender match even when the count, target anchor or timestamp differ. The generated equals,
     * by contrast, compares all ten fields.
     */
    fun hasSameDisplayIdentity(other: MultiAnchorGiftReceiptData): Boolean {
        return giftId == other.giftId && senderUserId == other.senderUserId
    }
}
