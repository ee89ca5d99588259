/*
 * Fetches two mythical-event lists over HTTP and reshapes both into the single page type that the
 * rank sheet renders. Each public method builds a JSON payload, wraps it under "voiceReqDto" with
 * the inherited wrapRequestParam, posts it to a numbered voice path and emits exactly one
 * GamResponse. That response copies the server's resultCode and resultInfo. Private extensions map
 * server users and records onto display items. hasMore is always false and total equals the
 * returned list size, so each call yields one complete page.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class MythicalRankRepository : GamRepository() {

    /**
     * Ranks come from list position, with the first item getting rank 1, so the server's ordering
     * is the ranking. selfRoom is set only when selfInfo is present.
     */
    fun getMythicalLeaderboard(
        roomId: String,
        partyId: Long,
        tab: MythicalRankTab
    ): Flow<GamResponse<MythicalRankPageResponse>> = flow {
        val payload = JSONObject().apply {
            // The server type sent here is 0 for PERSONAL_RANK and 1 for every other tab,
            // regardless of the tab's requestType.
            put("type", if (tab == MythicalRankTab.PERSONAL_RANK) 0 else 1)
            put("count", 20)
            // Both ids are optional: a blank roomId or a partyId of zero or less is omitted
            // instead of sent.
            if (roomId.isNotBlank()) put("roomId", roomId)
            if (partyId > 0) put("partyId", partyId)
        }
        val requestParam = wrapRequestParam("voiceReqDto", payload)
        val response = Net.post(HttpManager.voicePath(173)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<MythicalLeaderboardResponse>>()

        emit(
            GamResponse<MythicalRankPageResponse>().apply {
                resultCode = response.resultCode
                resultInfo = response.resultInfo
                // When data is null, the list is empty and total is 0, but the result code and
                // info still pass through.
                data = MythicalRankPageResponse(
                    list = response.data?.rankList.orEmpty().mapIndexed { index, item ->
                        MythicalRankItem(
                            rank = index + 1,
                            avatar = item.avatar,
                            name = item.nickname,
                            damageValue = item.giftValue
                        )
                    },
                    selfRoom = response.data?.selfInfo?.toSelfRank(),
                    hasMore = false,
                    total = response.data?.rankList?.size ?: 0
                )
            }
        )
    }

    fun getMythicalAttackRecords(
        roomId: String,
        partyId: Long
    ): Flow<GamResponse<MythicalRankPageResponse>> = flow {
        val payload = JSONObject().apply {
            if (roomId.isNotBlank()) put("roomId", roomId)
            if (partyId > 0) put("partyId", partyId)
        }
        val requestParam = wrapRequestParam("voiceReqDto", payload)
        val response = Net.post(HttpManager.voicePath(172)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<MythicalAttackRecordResponse>>()

        emit(
            GamResponse<MythicalRankPageResponse>().apply {
                resultCode = response.resultCode
                resultInfo = response.resultInfo
                data = MythicalRankPageResponse(
                    list = response.data?.records.orEmpty().map { item ->
                        MythicalRankItem(
                            name = item.nickname,
                            recordName = item.resolveRecordName(),
                            damageValue = item.giftValue,
                            recordTime = formatAttackTime(item.attackTime)
                        )
                    },
                    hasMore = false,
                    total = response.data?.records?.size ?: 0
                )
            }
        )
    }

    private fun MythicalUser.toSelfRank(): MythicalSelfRoomInfo {
        return MythicalSelfRoomInfo(avatar = avatar, name = nickname, damageValue = giftValue)
    }

    private fun AttackRecord.resolveRecordName(): String {
        // Uses nickname when displayName is empty or only whitespace.
        return displayName.ifBlank { nickname }
    }

    // Values below 10^12 are treated as seconds and converted to milliseconds.
    private fun formatAttackTime(attackTime: Long): String {
        // Zero or negative times become an empty string instead of a formatted date.
        if (attackTime <= 0) return ""
        // For example, 1700000000 becomes 1700000000000, while 1700000000000 is left unchanged.
        val normalizedTime = if (attackTime < 1_000_000_000_000L) attackTime * 1000 else attackTime
        return TimeUtils.millis2String(normalizedTime, "yyyy.MM.dd HH:mm:ss")
    }
}
