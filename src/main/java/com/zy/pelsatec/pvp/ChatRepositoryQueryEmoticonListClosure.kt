/*
 * Requests an emoticon list from a chat endpoint and emits the parsed GifEmojiResponse reply. The
 * optional keyword, the hot flag and fixed row and isApi values go into a JSON object, which the
 * repository wraps under "requestParam" before it is posted.
 */
package com.zy.pelsatec.pvp

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Flow body of ChatRepository.queryEmoticonList: the keyword is only sent when it is not blank. */
internal class ChatRepositoryQueryEmoticonListClosure(
    val keyword: String?,
    val isHot: Boolean,
    val repository: ChatRepository,
) : suspend (FlowCollector<GamResponse<GifEmojiResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GifEmojiResponse>>) {
        val json = JSONObject()
        // A null, empty or whitespace-only keyword such as "  " leaves the keyword field out
        // entirely instead of sending it blank.
        if (!keyword.isNullOrBlank()) {
            json.put("keyword", keyword)
        }
        json.put("row", 55)
        json.put("isHot", isHot)
        json.put("isApi", true)
        val apiRequest = repository.wrapRequestParam("requestParam", json)

        val request = Net.post(HttpManager.chatPath(116))
        request.body = HttpManager.toJsonRequestBody(apiRequest)
        val response = request.execute<GamResponse<GifEmojiResponse>>()
        collector.emit(response)
    }
}
