/*
 * Fetches gift resources for one anchor from a voice-path endpoint, combining fixed filters with
 * the current user's id, and emits the parsed response once into the calling flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<GamResponse<GiftResourceResponse>>.emitGiftData(
    repository: VoiceRoomRepository,
    anchorId: String
) {
    val reqData = JSONObject()
    reqData.put("giftType", 14)
    reqData.put("userId", UserInfo.getInstance().userId)
    // showPositions is sent as the string "1", unlike the numeric giftType, so the JSON carries it
    // quoted.
    reqData.put("showPositions", "1")
    reqData.put("anchorId", anchorId)
    val mapRequestParam = repository.wrapRequestParam("gift", reqData)
    emit(
        Net.post(
            HttpManager.voicePath(106)
        ).apply {
            body = HttpManager.toRequestBody(mapRequestParam)
        }.execute<GamResponse<GiftResourceResponse>>()
    )
}
