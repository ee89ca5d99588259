/*
 * Static helpers for gift receipts in sessions with several anchors. One method checks whether a
 * gift is aimed at the current anchor. Another copies a gift model into a receipt, replacing null
 * text fields with empty strings and passing the gift count through IntMath.atLeast with 1. Two
 * more classify four-member states from flags.
 */
package pk.tellevio

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import util.IntMath

object GiftReceiptHelper {

    @JvmStatic
    fun isValidGiftTarget(
        giftTargetUserId: String?,
        currentAnchorUserId: String
    ): Boolean {
        // A blank current anchor rejects every gift, and a null or blank target is accepted; e.g.
        // (null, "a1") gives true and ("b2", "a1") gives false.
        return currentAnchorUserId.isNotBlank() &&
            (giftTargetUserId.isNullOrBlank() || giftTargetUserId == currentAnchorUserId)
    }

    @JvmStatic
    fun buildReceiptData(
        gift: TUIGiftModel,
        pkSessionId: String,
        targetAnchorUserId: String
    ): MultiAnchorGiftReceiptData {
        return MultiAnchorGiftReceiptData(
            pkSessionId,
            targetAnchorUserId,
            gift.giftId ?: "",
            gift.staticImgUrl ?: "",
            gift.giftName ?: "",
            IntMath.atLeast(gift.giftNumber, 1),
            gift.userId ?: "",
            gift.userName ?: "",
            gift.headUrl ?: "",
            gift.timestamp
        )
    }

    /**
     * Both four-member checks need exactly four members: linking needs an invite with PK not
     * opened, and playing needs PK opened without gift thanking.
     */
    @JvmStatic
    fun isFourMemberLinking(
        memberCount: Int,
        isInviting: Boolean,
        isPkOpened: Boolean
    ): Boolean {
        return memberCount == 4 && isInviting && !isPkOpened
    }

    @JvmStatic
    fun isFourMemberPlaying(
        memberCount: Int,
        isPkOpened: Boolean,
        isGiftThankingOpened: Boolean
    ): Boolean {
        return memberCount == 4 && isPkOpened && !isGiftThankingOpened
    }
}
