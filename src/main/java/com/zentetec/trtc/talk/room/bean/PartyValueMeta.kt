/*
 * Mutable holder for a party value total and a per-mic score list that stays null until set.
 */
package com.zentetec.trtc.talk.room.bean

class PartyValueMeta {
    var onMicScoreMap: ArrayList<PartyMeta>? = null
    var partyValue: Int = 0
}
