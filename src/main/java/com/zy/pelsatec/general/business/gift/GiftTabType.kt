/*
 * Lists the gift tab types and maps each to a key string both ways through two static helpers.
 */
package com.zy.pelsatec.general.business.gift

enum class GiftTabType {
    GIFT,
    BACKPACK,
    VIP_KNAPSACK,
    GIFT_CP,
    LIVE_GIFT,
    FANS_GIFT,
    PARTY_GIFT,
    FAMILY_GIFT,
    INTERACT_GIFT,
    AFFINITY_GIFT;

    companion object {
        @JvmStatic
        fun fromKey(key: String): GiftTabType? {
            return when (key) {
                "GiftFragment" -> GIFT
                "BackpackFragment" -> BACKPACK
                "VipKnapsackFragment" -> VIP_KNAPSACK
                "GiftCpFragment" -> GIFT_CP
                "LiveGiftFragment" -> LIVE_GIFT
                "FansGiftFragment" -> FANS_GIFT
                "PartyGiftFragment" -> PARTY_GIFT
                "FamilyGiftFragment" -> FAMILY_GIFT
                "InteractGiftFragment" -> INTERACT_GIFT
                "AffinityGiftFragment" -> AFFINITY_GIFT
                else -> null
            }
        }

        /**
         * The when is exhaustive, so a new constant fails to compile until it gets a key here, but
         * fromKey must be extended by hand to keep the round trip.
         */
        @JvmStatic
        fun toKey(type: GiftTabType): String {
            return when (type) {
                GIFT -> "GiftFragment"
                BACKPACK -> "BackpackFragment"
                VIP_KNAPSACK -> "VipKnapsackFragment"
                GIFT_CP -> "GiftCpFragment"
                LIVE_GIFT -> "LiveGiftFragment"
                FANS_GIFT -> "FansGiftFragment"
                PARTY_GIFT -> "PartyGiftFragment"
                FAMILY_GIFT -> "FamilyGiftFragment"
                INTERACT_GIFT -> "InteractGiftFragment"
                AFFINITY_GIFT -> "AffinityGiftFragment"
            }
        }
    }
}
