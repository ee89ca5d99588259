/*
 * Fetches one gift's details as a cold flow: the id is wrapped under "gift" by the inherited
 * wrapRequestParam, posted, and the single parsed response is emitted on the IO dispatcher.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class ChatGiftRepository: GamRepository() {

    fun queryGiftDetail(giftId: Int) = flow {
        val data = JSONObject()
        data.put("id", giftId)
        // The request is sent only when the flow is collected, and each new collection sends it
        // again.
        val res = Net.post(HttpManager.livePath(59)).apply {
            body = HttpManager.toRequestBody(wrapRequestParam("gift", data))
        }.execute<GamResponse<GiftWrapper?>>()
        emit(res)
    }.flowOn(Dispatchers.IO)
}
