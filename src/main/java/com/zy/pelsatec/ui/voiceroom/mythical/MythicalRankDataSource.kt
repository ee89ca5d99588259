/*
 * Produces fixed, locally built rank and record pages in the same response shape that JSON parsing
 * yields, so the tabs can page without a server. fetchPage sends each tab to one of two builders.
 * Each builder turns the page number into a run of numbered items and reports more pages only
 * while page is below 2.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

// Builds local sample pages for the rank and record tabs.
object MythicalRankDataSource {
    fun fetchPage(tab: MythicalRankTab, page: Int): MythicalRankPageResponse {
        return when (tab) {
            MythicalRankTab.ROOM_RANK,
            MythicalRankTab.PERSONAL_RANK -> buildRankPage(tab, page)

            MythicalRankTab.ROOM_RECORD -> buildRecordPage(page)
        }
    }

    /**
     * Page 1 gives ranks 1..20 and page 2 gives 21..32. Damage falls by 1375 per rank, so rank 1
     * has 148625 and rank 20 has 122500. Only the room rank tab gets a selfRoom entry.
     */
    fun buildRankPage(tab: MythicalRankTab, page: Int): MythicalRankPageResponse {
        val start = (page - 1) * 20 + 1
        val end = if (page < 2) start + 19 else start + 11
        val list = (start..end).map { rank ->
            MythicalRankItem(
                rank = rank,
                name = if (tab == MythicalRankTab.ROOM_RANK) "神话房间$rank" else "神话玩家$rank",
                damageValue = (150_000L - rank * 1375L)
            )
        }
        return MythicalRankPageResponse(
            list = list,
            selfRoom = if (tab == MythicalRankTab.ROOM_RANK) {
                MythicalSelfRoomInfo(rank = 26, name = "我的房间(测试)", damageValue = 68_000L)
            } else {
                null
            },
            hasMore = page < 2,
            total = 31
        )
    }

    /**
     * Page 2 ends at index 30. Index 25 gives damage 5025, hour 01 and minute 15.
     */
    fun buildRecordPage(page: Int): MythicalRankPageResponse {
        val start = (page - 1) * 20 + 1
        val end = if (page < 2) start + 19 else start + 9
        val list = (start..end).map { index ->
            MythicalRankItem(
                rank = index,
                name = "记录来源$index",
                recordName = "礼物$index",
                damageValue = (3200L + index * 73L),
                recordTime = "2026-03-16 %02d:%02d:00".format(index % 24, (index * 3) % 60)
            )
        }
        return MythicalRankPageResponse(
            list = list,
            selfRoom = null,
            hasMore = page < 2,
            total = 30
        )
    }
}
