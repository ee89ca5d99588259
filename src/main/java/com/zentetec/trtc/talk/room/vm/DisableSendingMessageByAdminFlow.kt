package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * 禁言成员
 *
 * @param roomId String
 * @param ownerId String
 * @param seconds Int
 * @param userId String
 * @param partyId Long
 * @param type Int
 * @return Flow<GamResponse<Empty>>
 */
internal fun RoomRepo.disableSendingMessageByAdmin( roomId:String,ownerId:String,seconds:Int,userId: String, partyId: Long, type: Int) =
    flow {
        // Room id and party id are both sent as separate fields, so the caller must pass matching
        // values.
        val modelParams = JSONObject().apply {
            put("roomId",roomId)
            put("partyOwner", ownerId)
            // The mute duration goes to the server as given, in seconds, with no range check here.
            put("muteTime", seconds)
            put("toUid", userId)

            put("partyId", partyId)
            put("type", type)
        }.run { wrapRequestParam("voiceReqDto", this) }
        val response :GamResponse<Empty> = Net.post(
            HttpManager.voicePath(120)
        ).apply {
            // Only body parameters are attached; query parameters are not added.
            body = HttpManager.toRequestBody(modelParams)
        }.execute()
        emit(response)
    }
