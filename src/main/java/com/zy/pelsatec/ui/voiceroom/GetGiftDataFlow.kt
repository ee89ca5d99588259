/*
 * Builds a cold flow that, each time it is collected, posts a gift-list request for the given
 * anchor and emits the one parsed GamResponse. The repository wraps the JSON fields under the
 * "gift" key before they are sent.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun getGiftDataFlow(
    anchorId: String,
    repository: VoicePartyRepository
): Flow<GamResponse<GiftResourceResponse>> {
    return flow {
        val param = JSONObject().apply {
            put("giftType", 14)
            // This is read when the flow is collected, not when getGiftDataFlow is called, so it
            // uses whoever is logged in at that moment.
            put("userId", UserInfo.getInstance().userId)
            put("showPositions", "1")
            put("anchorId", anchorId)
        }.let { repository.wrapRequestParam("gift", it) }
        emit(
            Net.post(HttpManager.voicePath(106)).apply {
                body = HttpManager.toRequestBody(param)
            }.execute<GamResponse<GiftResourceResponse>>()
        )
    }
}
