/*
 * Tags a fetched page with the tab it was requested for.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

data class MythicalRankResult(
    val tab: MythicalRankTab,
    val response: MythicalRankPageResponse
)
