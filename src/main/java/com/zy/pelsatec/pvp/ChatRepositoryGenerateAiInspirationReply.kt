/*
 * Builds a reply-suggestion request from a target user and a caller-supplied message history,
 * posts it to a chat endpoint and emits the parsed result once.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * 生成 AI 灵感回复。
 */
fun ChatRepository.generateAiInspirationReply(
    toUserId: Long,
    recentMessagesOverride: List<AiInspirationRecentMessage>
): Flow<GamResponse<AiInspirationReplyResponse>> = flow {
    val paramsJson = JSONObject()
    val contextExt = JSONObject()
    val recentArray = JSONArray()

    paramsJson.put("toUserId", toUserId)
    // The scene is always "chat_reply"; only the user and the message list change between calls.
    contextExt.put("scene", "chat_reply")
    // Each message becomes one object, in list order, so two messages give a two-element array; an
    // empty list still sends an empty recentMessagesOverride array.
    recentMessagesOverride.forEach { message ->
        recentArray.put(
            JSONObject()
                .put("speaker", message.speaker)
                .put("content", message.content)
                .put("msgTime", message.msgTime)
        )
    }
    contextExt.put("recentMessagesOverride", recentArray)
    paramsJson.put("contextExt", contextExt)

    val requestData = wrapRequestParam("requestParam", paramsJson)
    val request = Net.post(HttpManager.chatPath(131))
    request.body = HttpManager.createRequestBody(requestData)
    val response = request.execute<GamResponse<AiInspirationReplyResponse>>()

    emit(response)
}
