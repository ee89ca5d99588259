/*
 * Converts a VoicePartyList API entry into the screen's PartyRoomSearchResult, copying fields one
 * to one.
 */
package com.zy.pelsatec.ui.voiceroom.search

import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList

/**
 * 搜索接口结果映射器。
 *
 * 逻辑说明：
 * 1. 页面层只消费 [PartyRoomSearchResult]，把 UI 和接口字段命名解耦。
 * 2. 派对标题为空时使用空字符串。
 */
fun VoicePartyList.toSearchResultItem(): PartyRoomSearchResult {
    // Only the title gets a default. A null avatar stays null.
    return PartyRoomSearchResult(
        partyId = this.id,
        partyTitle = this.partyTitle.orEmpty(),
        partyAvatar = this.partyAvatar,
        audienceCount = this.audienceCount,
        onMicCount = this.onMicCount,
        micCount = this.micCount
    )
}
