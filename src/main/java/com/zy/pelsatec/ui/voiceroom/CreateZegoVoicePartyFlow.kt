/*
 * Builds a party-creation request for voice endpoint 110 from the visibility type and the room
 * category, and emits the VoiceRoomInfo reply as a single value. The one category int fills two
 * fields, through roomCategoryNameOf and normalizeCategoryOf.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun VoicePartyRepository.createZegoVoiceParty(
    type: Int,
    roomCategoryType: Int,
    partyChannel: Int?,
    partyNo: Long,
): Flow<GamResponse<VoiceRoomInfo>> = flow {
    val requestBody = wrapRequestParam("voicePartyInfo", JSONObject().apply {
        put("partyVisible", type)
        put("partyBiz", roomCategoryNameOf(roomCategoryType))
        put("partyPlayType", normalizeCategoryOf(roomCategoryType))
        // partyChannel is sent only when it is non-null; a null leaves the key out instead of
        // sending a JSON null.
        partyChannel?.let { put("partyChannel", it) }
        // Only positive numbers are sent: a partyNo of 0 or -1 omits the key, while 7 sends
        // partyNo 7.
        if (partyNo > 0) {
            put("partyNo", partyNo)
        }
    })
    val request = Net.post(HttpManager.voicePath(110))
    request.body = HttpManager.createRequestBody(requestBody)
    val result = request.execute<GamResponse<VoiceRoomInfo>>()
    emit(result)
}
