/*
 * Holds one party entry from a party list as mutable fields; equality and hashing depend on id
 * alone.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zy.gamlib.bean.BannerBean

import java.util.Objects

/**
 * Describe: 派对列表
 */
class VoicePartyList {
    var appBannerList: java.util.ArrayList<BannerBean>? = null
    var audienceCount = 0
    var familyId: Long = 0
    var familyName: String? = null
    var id: Long = 0
    var micCount = 0
    var micUsers: java.util.ArrayList<VoiceMicUser>? = null
    var onMicCount = 0
    var partyAvatar: String? = null
    var partyLabel: String? = null
    var partyLevel = 0
    var partyOwner: Long = 0
    var partyTitle: String? = null
    var partyTypeLabel: String? = null
    var partyValue: Long = 0
    var playTypeLabel: String? = null
    var roomId: String? = null

    /**
     * Two entries with the same id are equal even when every other field differs, so sets,
     * distinct() or list diffing treat them as one party.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is VoicePartyList -> {
                id == other.id
            }
            else -> false

        }

    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
