/*
 * Requests the apply list for one party by sending userIdList, partyId and partyBiz under
 * "voiceReqDto" to voicePath(45), then emits the parsed GamResponse<ApplyEntity>.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 加载申请上麦列表
 */
internal suspend fun RoomRepo.loadApplyTakeSeatListFlow(
    collector: FlowCollector<GamResponse<ApplyEntity>>,
    userIds: String,
    partyId: Long
) {
    val jsonObject = JSONObject().apply {
        // userIdList is sent as the one string passed in, not as a JSON array.
        put("userIdList", userIds)
        put("partyId", partyId)
        put("partyBiz", "yuliao")
    }
    val param = wrapRequestParam("voiceReqDto", jsonObject)
    // No okHttpClient is set here, unlike the seat operations, so this request uses the default
    // client rather than shortTimeOkHttpClient.
    Net.post(HttpManager.voicePath(45)).apply {
        body = HttpManager.toRequestBody(param)
    }.execute<GamResponse<ApplyEntity>>().also { response ->
        collector.emit(response)
    }
}
