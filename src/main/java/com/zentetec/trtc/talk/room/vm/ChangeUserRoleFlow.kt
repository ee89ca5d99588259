/*
 * Builds a cold Flow that, once collected, posts a member's role change for a voice room and emits
 * the server's reply.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 修改成员角色
 *
 * @param partyId Long
 * @param userId String
 * @param ownerId String
 * @param type Int
 * @return Flow<GamResponse<Empty>>
 */
internal fun RoomRepo.changeUserRole(partyId: Long, userId: String, ownerId: String, type: Int) =
    flow {
        val modelParams = JSONObject().apply {
            // The room id is the party id with a prefix, so partyId 42 is sent as "VOICE_42".
            put("roomId","VOICE_$partyId")
            put("toUid", userId)
            put("partyOwner", ownerId)
            put("type", type)
        }.run { wrapRequestParam("voiceReqDto", this) }
        val response :GamResponse<Empty> = Net.post(
            HttpManager.voicePath(131)
        ).apply {
            body = HttpManager.toRequestBody(modelParams)
        }.execute()
        // Each collection sends one request and emits exactly one response before the flow
        // completes.
        emit(response)
    }
